/*
 * Maps this module's layout resources to their binding classes for Android data binding. A layout
 * id is first turned into a local index, and the root view's tag must then match the expected
 * layout tag before the binding is built. Unknown layouts give null, which leaves them to the
 * mappers listed in collectDependencies. getLayoutId and convertBrIdToString answer the reverse
 * lookups from two holder classes whose tables load on first use.
 */
package com.ralvanix.scan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.scan.databinding.AtyScannerBindingImpl;
import com.ralvanix.scan.databinding.ViewToolbarWhiteBgOfBackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.aty_scanner, 1);
    layoutIdMap.put(R.layout.view_toolbar_white_bg_of_back, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvanix.support.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not in the table skips to the
    // null result.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must end in "_0" because the lookup table below registers each layout under
          // that single tag, and any other tag is rejected.
          if ("layout/aty_scanner_0".equals(tag)) {
            return new AtyScannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for aty_scanner is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/view_toolbar_white_bg_of_back_0".equals(tag)) {
            return new ViewToolbarWhiteBgOfBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Every path returns null. With a mapped layout, a missing tag on the first view throws before
   * that.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value a null tag gives.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put("layout/aty_scanner_0", R.layout.aty_scanner);
      layoutIds.put("layout/view_toolbar_white_bg_of_back_0", R.layout.view_toolbar_white_bg_of_back);
    }
  }
  /**
   * Only id 0 is named, so any other id gives null from SparseArray.get.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
    }
  }
}
