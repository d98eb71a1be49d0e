package zj.health.patient.activitys.base;

/**
 * Base of the screens that host fragments.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
