/*
 * Connects HouseDetailActivity's view fields to the views in a layout and later releases them. The
 * constructor looks up each view by id in the source view, checks its type and assigns it to the
 * matching field of the target. unbind sets every one of those fields back to null and drops the
 * target. The two calls must happen in that order, and unbind works only once.
 */
package com.wang.house.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baichang.android.widget.banner.Banner;
import com.wang.house.biz.R;

public class HouseDetailActivity_ViewBinding<T extends HouseDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws an exception naming the field when an
   * id is missing or its view is not of the expected class, so a layout lacking any of these ids
   * cannot be bound.
   */
  @UiThread
  public HouseDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Banner is the only lookup that is not a TextView; each description string appears only in
    // the failure message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_house_detail, "field 'mBanner'", Banner.class);
    target.developerName = Utils.findRequiredViewAsType(source, R.id.developerName, "field 'developerName'", TextView.class);
    target.averagePrice = Utils.findRequiredViewAsType(source, R.id.averagePrice, "field 'averagePrice'", TextView.class);
    target.openingTime = Utils.findRequiredViewAsType(source, R.id.openingTime, "field 'openingTime'", TextView.class);
    target.othersTime = Utils.findRequiredViewAsType(source, R.id.othersTime, "field 'othersTime'", TextView.class);
    target.areaName = Utils.findRequiredViewAsType(source, R.id.areaName, "field 'areaName'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.constructionType = Utils.findRequiredViewAsType(source, R.id.constructionType, "field 'constructionType'", TextView.class);
    target.salesOfficesLocation = Utils.findRequiredViewAsType(source, R.id.salesOfficesLocation, "field 'salesOfficesLocation'", TextView.class);
    target.propertyRightYears = Utils.findRequiredViewAsType(source, R.id.propertyRightYears, "field 'propertyRightYears'", TextView.class);
    target.decorationSituation = Utils.findRequiredViewAsType(source, R.id.decorationSituation, "field 'decorationSituation'", TextView.class);
    target.areaCovered = Utils.findRequiredViewAsType(source, R.id.areaCovered, "field 'areaCovered'", TextView.class);
    target.coveredArea = Utils.findRequiredViewAsType(source, R.id.coveredArea, "field 'coveredArea'", TextView.class);
    target.volumeRatio = Utils.findRequiredViewAsType(source, R.id.volumeRatio, "field 'volumeRatio'", TextView.class);
    target.greeningRate = Utils.findRequiredViewAsType(source, R.id.greeningRate, "field 'greeningRate'", TextView.class);
    target.planningNum = Utils.findRequiredViewAsType(source, R.id.planningNum, "field 'planningNum'", TextView.class);
    target.parkingSpace = Utils.findRequiredViewAsType(source, R.id.parkingSpace, "field 'parkingSpace'", TextView.class);
    target.propertyCategory = Utils.findRequiredViewAsType(source, R.id.propertyCategory, "field 'propertyCategory'", TextView.class);
    target.propertyCompany = Utils.findRequiredViewAsType(source, R.id.propertyCompany, "field 'propertyCompany'", TextView.class);
    target.propertyFee = Utils.findRequiredViewAsType(source, R.id.propertyFee, "field 'propertyFee'", TextView.class);
    target.preSalePermit = Utils.findRequiredViewAsType(source, R.id.preSalePermit, "field 'preSalePermit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Subclasses that override this must call it. A second call throws IllegalStateException because
   * target has already been cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released while the activity object lives on.
    target.mBanner = null;
    target.developerName = null;
    target.averagePrice = null;
    target.openingTime = null;
    target.othersTime = null;
    target.areaName = null;
    target.location = null;
    target.constructionType = null;
    target.salesOfficesLocation = null;
    target.propertyRightYears = null;
    target.decorationSituation = null;
    target.areaCovered = null;
    target.coveredArea = null;
    target.volumeRatio = null;
    target.greeningRate = null;
    target.planningNum = null;
    target.parkingSpace = null;
    target.propertyCategory = null;
    target.propertyCompany = null;
    target.propertyFee = null;
    target.preSalePermit = null;
    target.tvTitle = null;

    // Cleared last so the null check above catches any later call.
    this.target = null;
  }
}
