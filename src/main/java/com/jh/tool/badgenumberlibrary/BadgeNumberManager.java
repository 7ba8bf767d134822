/*
 * Sets the app icon's badge count through a vendor-specific strategy. The strategy is chosen once,
 * when the class loads, from Build.MANUFACTURER. from() wraps a Context, and setBadgeNumber passes
 * that Context and the count to the shared strategy. For Huawei, vivo and OPPO, the strategy
 * forwards to that vendor's helper class.
 */
package com.jh.tool.badgenumberlibrary;

import android.content.Context;
import android.os.Build;

/***
 * 角标管理
 */
public class BadgeNumberManager {
    private Context context;

    private BadgeNumberManager(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new instance holding only the Context; the strategy it uses is static and
     * shared.
     */
    public static BadgeNumberManager from(final Context context) {
        return new BadgeNumberManager(context);
    }

    /**
     * Final and set only in the static block, so every instance uses the same strategy.
     */
    private static final Impl impl;

    static {
        String manufacturer = Build.MANUFACTURER;
        // Comparisons ignore case, so a manufacturer string of "HUAWEI" or "huawei" both select
        // the Huawei strategy.
        if (manufacturer.equalsIgnoreCase("Huawei")) {
            impl = new ImplHuaWei();
        } else if (manufacturer.equalsIgnoreCase("Xiaomi")) {
            impl = new ImplXiaoMi();
        } else if (manufacturer.equalsIgnoreCase("vivo")) {
            impl = new ImplVIVO();
        } else if (manufacturer.equalsIgnoreCase("OPPO")) {
            impl = new ImplOPPO();
        } else {
            // Any manufacturer not matched above falls through to ImplBase.
            impl = new ImplBase();
        }
    }

    public void setBadgeNumber(int number) {
        impl.applyBadge(context, number);
    }

    interface Impl {
        void applyBadge(Context context, int number);
    }

    static class ImplHuaWei implements Impl {
        @Override
        public void applyBadge(final Context context, final int number) {
            BadgeNumberManagerHuaWei.setBadgeNumber(context, number);
        }
    }

    static class ImplXiaoMi implements Impl {
        @Override
        public void applyBadge(final Context context, final int number) {

        }
    }

    static class ImplVIVO implements Impl {
        @Override
        public void applyBadge(final Context context, final int number) {
            BadgeNumberManagerVIVO.setBadgeNumber(context, number);
        }
    }

    static class ImplOPPO implements Impl {
        @Override
        public void applyBadge(final Context context, final int number) {
            BadgeNumberManagerOPPO.setBadgeNumber(context, number);
        }
    }

    static class ImplBase implements Impl {

        @Override
        public void applyBadge(final Context context, final int number) {

        }
    }

}
