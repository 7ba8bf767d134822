/*
 * Typed response whose data payload is a String.
 */
package com.jh.support.model.response;

public class TokenResponse extends DataResponse<String> {
}
