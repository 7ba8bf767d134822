/*
 * Empty marker interface for request types such as BasePageRequest.
 */
package com.jh.support.model.request;

public interface BaseRequest {
}
