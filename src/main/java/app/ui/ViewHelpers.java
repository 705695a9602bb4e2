package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.valvovik.base.page.AgreementPages;

/** Small view and resource helpers. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The float value of a theme attribute, or 0 when the theme does not set it. */
    public static float getAttrFloat(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) {
            return 0f;
        }
        return value.getFloat();
    }

    /** Opens agreement page [page] of AgreementPages in the in-app web page. */
    public static void openPage(Fragment fragment, int page) {
        Intent intent = new Intent().setClassName(fragment.requireContext(), "com.valvovik.base.base.FragmentAttachActivity");
        intent.putExtra("fragmentClass", "com.valvovik.base.page.WebActivity");
        intent.putExtra("url", AgreementPages.urlOf(page));
        fragment.startActivity(intent);
    }
}
