/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.ralvanix.oa.model.bean;

public class ApproveFloorInfo {

}
