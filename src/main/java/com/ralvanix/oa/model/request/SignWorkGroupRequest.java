/*
 * Request type with no fields of its own; it only implements BaseRequest.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class SignWorkGroupRequest implements BaseRequest {
}
