/*
 * Copies three extras from the launching Intent of a SignWorkErrorAty into its fields when ARouter
 * injects it. Missing extras fall back to 0, false and null.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignWorkErrorAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched on every inject call, before the target is cast.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignWorkErrorAty substitute = (SignWorkErrorAty)target;
    substitute.startTime = substitute.getIntent().getLongExtra("STARTTIME", 0);
    substitute.signMorning = substitute.getIntent().getBooleanExtra("ISSIGNMOR", false);
    // The key must be spelled exactly LOACATION. A sender using any other key leaves location
    // null.
    substitute.location = substitute.getIntent().getStringExtra("LOACATION");
  }
}
