/*
 * Maps layout ids, tags and binding-variable ids for this package to data-binding objects, and
 * returns the mappers of seventeen other packages from collectDependencies. Both layout tables are
 * empty, so getDataBinder never builds a binding here and getLayoutId returns 0 for any tag. Only
 * convertBrIdToString and collectDependencies return real data. The static tables are filled once
 * in class initializers and only read afterwards.
 */
package com.obvadex.unity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty map; SparseIntArray.get yields 0 for an absent key, so every layoutId reads as needing
   * no tag.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    final int tagSize = 0;
    tagRequiredIds = new SparseIntArray(tagSize);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int id = tagRequiredIds.get(layoutId);
    if (id > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout maps to a binding here, so the result is null whenever no exception was thrown.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // layoutIds is empty, so any non-null tag also falls through to 0, the same value a null tag
    // gets.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys outside 0 to 15, so unknown ids yield null rather than
    // throwing.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the 17 mappers added below; the list is rebuilt with new instances on every
    // call.
    final int dependenceSize = 17;
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(dependenceSize);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.drouter.DataBinderMapperImpl());
    result.add(new com.dn.events.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.cdyfnts.logger.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.common2.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.obvadex.middle.DataBinderMapperImpl());
    result.add(new com.obvadex.network.DataBinderMapperImpl());
    result.add(new com.obvadex.utilslibrary.DataBinderMapperImpl());
    result.add(new com.obvadex.web.DataBinderMapperImpl());
    result.add(new com.obvadex.yfsdk.DataBinderMapperImpl());
    result.add(new com.obvadex.ysdk.DataBinderMapperImpl());
    result.add(new com.obvadex.ysdklib.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {

    /**
     * Ids are dense from 0 to 15, matching the initial capacity of 16.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(16);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "apk_url");
      brNames.put(2, "channel");
      brNames.put(3, "clickProxy");
      brNames.put(4, "eventListener");
      brNames.put(5, "force_upgrade");
      brNames.put(6, "headImg");
      brNames.put(7, "inviteCode");
      brNames.put(8, "mobile");
      brNames.put(9, "openId");
      brNames.put(10, "package_name");
      brNames.put(11, "progress");
      brNames.put(12, "updataBean");
      brNames.put(13, "upgrade_info");
      brNames.put(14, "userName");
      brNames.put(15, "version_code");
    }
  }

  public static class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIds;

    static {
      final int layoutSize = 0;
      layoutIds = new HashMap<String, Integer>(layoutSize);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below; a null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int id = tagRequiredIds.get(layoutId);
    if (id > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
