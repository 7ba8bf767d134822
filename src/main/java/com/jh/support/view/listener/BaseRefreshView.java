/*
 * Marker interface that adds nothing beyond BaseView's tip methods.
 */
package com.jh.support.view.listener;

public interface BaseRefreshView extends BaseView   {
}
