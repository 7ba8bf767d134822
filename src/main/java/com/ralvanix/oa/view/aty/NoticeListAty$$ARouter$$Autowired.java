/*
 * ARouter injector for NoticeListAty. It reads "TOP" and "DISTURB" from the launching intent as
 * booleans, defaulting to false, and "id" as a long.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeListAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeListAty substitute = (NoticeListAty)target;
    substitute.topEnabled = substitute.getIntent().getBooleanExtra("TOP", false);
    substitute.disturbEnabled = substitute.getIntent().getBooleanExtra("DISTURB", false);
    // An intent with no "id" extra leaves noticeId at 0.
    substitute.noticeId = substitute.getIntent().getLongExtra("id", 0L);
  }
}
