package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The view-model factory of a Hilt fragment: the fragment's component builds the view models it knows, [delegate]
 * the others.
 */
object HiltViewModelFactoryHelper {
    @JvmStatic
    fun create(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
}
