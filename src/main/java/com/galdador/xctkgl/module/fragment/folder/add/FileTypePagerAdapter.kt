/*
 * Supplies one MediaListFragment page per file type in the owning fragment's view model. It passes
 * the type as the "FILE_TYPE" argument and uses the type's desc as the tab title. The count, the
 * pages and the titles all index the same list.
 */
package com.galdador.xctkgl.module.fragment.folder.add

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FileTypePagerAdapter(
    val fragment: AddFileFragment,
    fm: FragmentManager,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount(): Int {
        return fragment.viewModel.fileTypes.size
    }

    override fun getItem(position: Int): Fragment {
        // The page is built through the child manager's fragment factory instead of a constructor,
        // so that factory decides how it is created.
        val fragmentFactory = fragment.childFragmentManager.fragmentFactory
        val page =
            fragmentFactory.instantiate(
                fragment.requireContext().classLoader,
                MediaListFragment::class.java.name
            )
        val bundle = Bundle().apply {
            putSerializable("FILE_TYPE", fragment.viewModel.fileTypes[position])
        }
        page.arguments = bundle
        return page
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragment.viewModel.fileTypes[position].desc
    }

}
