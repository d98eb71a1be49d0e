/*
 * Loads one doctor's details and fills the detail screen with them. onCreate binds the views,
 * takes the doctor id from the "class_id" extra or from restored state, and starts
 * DoctorDetailTask. The result comes back through onLoadFinish into showDetail. The loading and
 * content view ids are given to BaseLoadViewActivity through the two id getters.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.model.DoctorDetail;
import com.lanrelor.rubik.doctor.task.DoctorDetailTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.utils.Utils;

public class DoctorDetailActivity extends BaseLoadViewActivity {

    /**
     * Holds a doctor's id, not a department's: DoctorListActivity puts the tapped doctor's id
     * under "class_id".
     */
    long classId;
    String className;

    NetworkedCacheableImageView photoView;
    TextView doctorNameView;
    TextView doctorPositionView;
    TextView goodAtView;
    TextView outPatientTimeView;
    TextView outPatientPlaceView;
    TextView outPatientFeeView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_doctor_detail);
        photoView = ButterKnife.findById(this, R.id.doctor_detail_photo);
        doctorNameView = ButterKnife.findById(this, R.id.doctor_detail_name);
        doctorPositionView = ButterKnife.findById(this, R.id.doctor_detail_position);
        goodAtView = ButterKnife.findById(this, R.id.doctor_detail_good_at);
        outPatientTimeView = ButterKnife.findById(this, R.id.doctor_detail_out_patient_time);
        outPatientPlaceView = ButterKnife.findById(this, R.id.doctor_detail_out_patient_place);
        outPatientFeeView = ButterKnife.findById(this, R.id.doctor_detail_out_patient_fee);
        if (state == null) {
            // A missing extra leaves the id at 0, which is still sent to the task.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, state);
        }
        new HeaderView(this)
                .setTitle(R.string.doctor_detail_title);
        // Runs on every create, including after a restore, so a rotation fetches the details
        // again.
        new DoctorDetailTask(this, this).setDoctorId(classId).reload();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onLoadFinish(Object obj) {
        // The task's result must be a DoctorDetail; any other type throws ClassCastException.
        showDetail((DoctorDetail) obj);
    }

    public final void showDetail(DoctorDetail detail) {
        // Each text field is trimmed, so a null field in the loaded detail throws
        // NullPointerException before the remaining fields are shown.
        doctorNameView.setText(detail.name.trim());
        doctorPositionView.setText(detail.position.trim());
        goodAtView.setText(detail.goodAt.trim());
        outPatientTimeView.setText(detail.outPatientTime.trim());
        outPatientPlaceView.setText(detail.outPatientPlace.trim());
        outPatientFeeView.setText(detail.outPatientFee.trim());

        // The placeholder comes from the theme attribute bg_default_doctor, resolved through Utils
        // against the photo view.
        photoView.loadImage(detail.photo,
                new PicassoBitmapOptions(photoView)
                        .setPlaceholder(Utils.getAttrResourceId(photoView, R.attr.bg_default_doctor)));
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.doctor_detail_loading;
    }

    @Override
    protected final int getEmptyViewId() {
        return R.id.doctor_detail_scroll;
    }


}
