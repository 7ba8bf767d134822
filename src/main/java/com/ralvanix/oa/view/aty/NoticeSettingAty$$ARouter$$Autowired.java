/*
 * Copies three launch extras from a NoticeSettingAty's intent into its fields: TOP and DISTURB as
 * booleans that default to false, and id as a long that defaults to 0. The activity calls inject
 * before it reads them.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeSettingAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a
    // NoticeSettingAty.
    NoticeSettingAty substitute = (NoticeSettingAty)target;
    substitute.isTop = substitute.getIntent().getBooleanExtra("TOP", false);
    substitute.isDisturb = substitute.getIntent().getBooleanExtra("DISTURB", false);
    substitute.noticeId = substitute.getIntent().getLongExtra("id", 0L);
  }
}
