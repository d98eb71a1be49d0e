package zj.health.patient.activitys.base;

import com.yaming.utils.ViewUtils;

/**
 * A screen whose loading view stands in place of its other view until its request has finished.
 */
public abstract class BaseLoadViewActivity extends BaseActivity {

    protected abstract int getLoadingViewId();

    protected abstract int getEmptyViewId();

    public abstract void onLoadFinish(Object result);

    public void showLoading() {
        setLoading(true);
    }

    public void hideLoading() {
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        ViewUtils.setVisibility(findViewById(getLoadingViewId()), loading);
        ViewUtils.setVisibility(findViewById(getEmptyViewId()), !loading);
    }
}
