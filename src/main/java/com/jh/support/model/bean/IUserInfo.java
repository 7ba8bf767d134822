package com.jh.support.model.bean;

/**
 * 用户信息
 */
public class IUserInfo {
}
