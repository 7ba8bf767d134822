/*
 * Four movement directions, each named by its start and end edge.
 */
package com.jh.tool;

/**
 * description 方向
 */
public enum Direction {
    LEFT_TO_RIGHT, TOP_TO_BOTTOM, RIGHT_TO_LEFT, BOTTOM_TO_TOP
}
