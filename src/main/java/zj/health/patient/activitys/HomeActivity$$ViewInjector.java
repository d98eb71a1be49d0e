/*
 * Binds HomeActivity's views from a layout and wires its click handlers. inject looks up each
 * required id through the ButterKnife finder. It either casts the view and stores it in an
 * activity field, or attaches a listener that forwards the click to an activity method. Each
 * lookup fails fast with an IllegalStateException naming the id and the field or method, so a
 * layout missing one id stops inject partway and leaves the fields found before it set. reset
 * undoes only the field part. ButterKnife.inject(this) in HomeActivity.onCreate is what reaches
 * this class.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zhejiangfubao.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

// Injector for HomeActivity
public class HomeActivity$$ViewInjector {

  /**
   * source is the object the finder searches; when reached through ButterKnife.inject(activity) it
   * is the activity itself. One local variable is reused for every lookup, so each view is used
   * right after it is found.
   */
  public static void inject(ButterKnife.Finder finder, HomeActivity activity, Object source) {
    // Fields
    View view;
    view = finder.findById(source, R.id.home_header_dot_1);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.home_header_dot_1 + "' for field 'dot1' was not found. If this view is optional add '@Optional' annotation.");
    // The cast is checked only at run time: an id naming a view of another type throws
    // ClassCastException here, not the IllegalStateException above.
    activity.firstDot = (ImageView) view;

    view = finder.findById(source, R.id.dots);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.dots + "' for field 'dotRow' was not found. If this view is optional add '@Optional' annotation.");
    activity.dotRow = (TableRow) view;

    view = finder.findById(source, R.id.pager);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.pager + "' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    activity.pager = (AutoLoopViewPager) view;

    view = finder.findById(source, R.id.home_header_text);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.home_header_text + "' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
    activity.noteText = (TextView) view;

    view = finder.findById(source, R.id.home_login);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.home_login + "' for field 'home' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    // The login view is both stored and given a listener, which lets onResume swap its icon while
    // taps still go to login().
    activity.loginButton = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) { activity.login();  }
    });

    // Methods
    view = finder.findById(source, R.id.menu_item4);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.menu_item4 + "' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
    // The views in this section are not kept in fields; after this call only the view itself holds
    // the listener.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) { activity.report();  }
    });

    view = finder.findById(source, R.id.menu_item1);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.menu_item1 + "' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener() {
      // selftest is the one handler here that receives the clicked view as an argument.
      @Override public void onClick(View view) { activity.selftest(view);  }
    });

    view = finder.findById(source, R.id.menu_item7);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.menu_item7 + "' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener() {
      // navigation itself chooses between two detail screens, so this listener needs no logic of
      // its own.
      @Override public void onClick(View view) { activity.navigation();  }
    });

    view = finder.findById(source, R.id.menu_item7_1);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.menu_item7_1 + "' for method 'seqNum' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) { activity.seqNum();  }
    });

    view = finder.findById(source, R.id.menu_item8);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.menu_item8 + "' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) { activity.depart();  }
    });

    view = finder.findById(source, R.id.home_more);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.home_more + "' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) { activity.more();  }
    });

    view = finder.findById(source, R.id.menu_item6);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.menu_item6 + "' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) { activity.healthPedia();  }
    });

    view = finder.findById(source, R.id.menu_item3);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.menu_item3 + "' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) { activity.article();  }
    });

    view = finder.findById(source, R.id.menu_item8_1);
    if (view == null)
      throw new IllegalStateException("Required view with id '" + R.id.menu_item8_1 + "' for method 'operation' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener() {
      // This is the last lookup, so a layout missing only this id still has every field set and
      // every other listener attached before the exception is thrown.
      @Override public void onClick(View view) { activity.operation();  }
    });
  }

  /**
   * Clears only the five fields inject stored, so the activity stops referencing those views; the
   * click listeners stay attached to their views.
   */
  public static void reset(HomeActivity activity) {
    // Fields
    activity.firstDot = null;
    activity.dotRow = null;
    activity.pager = null;
    activity.noteText = null;
    activity.loginButton = null;
  }
}
