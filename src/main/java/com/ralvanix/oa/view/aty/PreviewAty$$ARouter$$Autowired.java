/*
 * Copies the "path" string extra of a PreviewAty's intent into its currentPath field, which names
 * the image to show first; the field is left null when the extra is missing.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a PreviewAty makes this cast throw ClassCastException.
    PreviewAty substitute = (PreviewAty)target;
    substitute.currentPath = substitute.getIntent().getStringExtra("path");
  }
}
