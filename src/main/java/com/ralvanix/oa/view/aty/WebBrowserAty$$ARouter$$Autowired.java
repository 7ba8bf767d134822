/*
 * Copies the launch intent's extras into a WebBrowserAty when ARouter injects it. "isBackHome"
 * goes to backToHome and is false when absent; "url" and "title" go to the matching fields and are
 * null when absent.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebBrowserAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every injection, though the fields set below do not read it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebBrowserAty substitute = (WebBrowserAty)target;
    substitute.backToHome = substitute.getIntent().getBooleanExtra("isBackHome", false);
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
