/*
 * An empty base for fragments that adds nothing to the platform Fragment.
 */
package zj.health.patient.activitys.base;

import android.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
