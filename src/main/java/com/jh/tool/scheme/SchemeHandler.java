/*
 * A contract for handlers that receive their source string after they are created.
 */
package com.jh.tool.scheme;

public interface SchemeHandler {
     void setSource(String source);
}
