/*
 * The clock-in screen for a position outside the range. An AMap MapView gets each activity
 * lifecycle call forwarded to it. showPlaces draws a circle of OaApplication.defaultLimit metres
 * around every place from the "bundle" extra. initToolbarView starts the view model with
 * "STARTTIME" and checks the range against the same places and radius. It also follows
 * locationObser into the position text. imageUrl holds the uploaded photo, which submit needs
 * before it packs the photo, the note and the morning or afternoon type into the result.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.model.bean.FileUploadBean;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtySignMapBinding;
import com.ralvanix.oa.model.bean.AttendancePlace;
import com.ralvanix.oa.model.bean.SignDetailInfo;
import com.ralvanix.oa.model.vm.SignViewModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Clocking in outside the attendance range: the map with the group's places ("bundle" "PLACELIST") and where the
 * user is, the clock from "STARTTIME", a photo and a note. Submitting answers the clock-in screen as
 * SignWorkErrorAty does (result 1, "signdetailInfo"); a submit without a photo takes one first.
 */
@Route(path = "/sign/workmap")
public class SignMapAty extends BaseImageChooseActivity {
    /**
     * Null means no photo. showImage sets it, resetImage clears it, and submit checks it.
     */
    private String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.aty_sign_map;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SignViewModel.class);
    }

    /**
     * The MapView must get onCreate with the saved state before getMap is used, so showPlaces runs
     * after it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AtySignMapBinding) binding).mapView.onCreate(savedInstanceState);
        showPlaces();
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        AtySignMapBinding mapBinding = (AtySignMapBinding) binding;
        SignViewModel signViewModel = (SignViewModel) viewModel;
        mapBinding.setViewModel(signViewModel);
        // ISLATE is checked first, so when both flags are set the late title wins.
        mapBinding.toolbarBinding.tvTitle.setText(getIntent().getBooleanExtra("ISLATE", false) ? R.string.sign_outside_late
                : getIntent().getBooleanExtra("ISZAOTUI", false) ? R.string.sign_outside_early : R.string.sign_outside);
        mapBinding.toolbarBinding.ivBack.setOnClickListener(v -> finish());
        mapBinding.toolbarBinding.tvBack.setOnClickListener(v -> finish());
        // The camera icon is the placeholder, and the delete button stays hidden until a photo is
        // shown.
        GlideApp.with(this).load(R.mipmap.camera).into(mapBinding.photoDeleteBinding.photoImage);
        mapBinding.photoDeleteBinding.deleteImage.setVisibility(View.INVISIBLE);
        // Tapping the photo always takes a new one with the camera, never from the gallery.
        mapBinding.photoDeleteBinding.photoImage.setOnClickListener(v -> chooseImage(this::showImage, CHOOSE_CAMERA, false));
        mapBinding.photoDeleteBinding.deleteImage.setOnClickListener(this::resetImage);
        mapBinding.submitText.setOnClickListener(this::submit);
        // A missing "STARTTIME" starts the view model with 0. All other arguments are empty
        // strings.
        signViewModel.start(this, getIntent().getLongExtra("STARTTIME", 0), "", "", "", "", "", "", "", "", "");
        // where the user is, as the location client finds it
        signViewModel.locationObser.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of locationObser rewrites the position text.
                mapBinding.positionText.setText(signViewModel.locationObser.get());
            }
        });
        // The range check uses the same radius as the circles drawn in showPlaces, with an empty
        // list as its last argument.
        signViewModel.isInSignRange(this, OaApplication.defaultLimit, places(), new ArrayList<>());
    }

    /**
     * Never returns null. A missing bundle or list gives an empty list, and the extra is read
     * again on each call.
     */
    private ArrayList<AttendancePlace> places() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        ArrayList<AttendancePlace> places = bundle == null ? null : bundle.getParcelableArrayList("PLACELIST");
        return places == null ? new ArrayList<>() : places;
    }

    /** Each place with its range, the first in the middle. */
    private void showPlaces() {
        AMap map = ((AtySignMapBinding) binding).mapView.getMap();
        ArrayList<AttendancePlace> places = places();
        for (int i = 0; i < places.size(); i++) {
            // Latitude goes first in LatLng. A non-numeric coordinate makes parseDouble throw
            // NumberFormatException.
            LatLng at = new LatLng(Double.parseDouble(places.get(i).getPlaceLatitude()),
                    Double.parseDouble(places.get(i).getPlaceLongitude()));
            // AMap circle radii are in metres.
            map.addCircle(new CircleOptions().center(at).radius(OaApplication.defaultLimit));
            // Only the first place centres the camera, at zoom 16. With no places the camera is
            // not moved.
            if (i == 0) map.moveCamera(CameraUpdateFactory.newLatLngZoom(at, 16));
        }
    }

    /**
     * Only the first URL is kept, and a null or empty upload leaves the previous photo. The stored
     * imageUrl has no base, while the displayed image loads getBase() plus that URL.
     */
    private void showImage(FileUploadBean upload) {
        if (upload != null && upload.getUrls() != null && upload.getUrls().size() > 0) {
            imageUrl = upload.getUrls().get(0).getUrl();
            GlideApp.with(this).load(upload.getBase() + imageUrl).into(((AtySignMapBinding) binding).photoDeleteBinding.photoImage);
            ((AtySignMapBinding) binding).photoDeleteBinding.deleteImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Goes back to the no-photo state, so the next submit asks for a photo again.
     */
    private void resetImage(View view) {
        imageUrl = null;
        GlideApp.with(this).load(R.mipmap.camera).into(((AtySignMapBinding) binding).photoDeleteBinding.photoImage);
        ((AtySignMapBinding) binding).photoDeleteBinding.deleteImage.setVisibility(View.INVISIBLE);
    }

    private void submit(View view) {
        // Without a photo, the camera opens first. Once the upload shows, submit runs again. If
        // the upload brings no URL, imageUrl stays null and nothing is submitted, so this cannot
        // loop.
        if (imageUrl == null) {
            chooseImage(upload -> {
                showImage(upload);
                if (imageUrl != null) submit(view);
            }, CHOOSE_CAMERA, false);
            return;
        }
        SignDetailInfo info = new SignDetailInfo();
        info.setImageUrl(imageUrl);
        info.setClockRemark(((AtySignMapBinding) binding).noteEdit.getText().toString());
        // ISSIGNMOR true marks the morning clock as "1"; otherwise "2" is sent.
        info.setClockTimeType(getIntent().getBooleanExtra("ISSIGNMOR", false) ? "1" : "2");
        // Result code 1 is the CLOCK_WITH_PHOTO value that SignInDetailsAty checks before clocking
        // in with this SignDetailInfo.
        setResult(1, new Intent().putExtra("signdetailInfo", (Serializable) info));
        closeActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((AtySignMapBinding) binding).mapView.onResume();
    }

    @Override
    protected void onPause() {
        ((AtySignMapBinding) binding).mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The map's own state goes into the same bundle that onCreate later hands back to
        // mapView.onCreate.
        super.onSaveInstanceState(outState);
        ((AtySignMapBinding) binding).mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        ((AtySignMapBinding) binding).mapView.onDestroy();
        super.onDestroy();
    }
}
