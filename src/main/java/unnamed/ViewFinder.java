package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * 描述:给*_ViewBinding查找控件，交给ButterKnife自己的Utils
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
