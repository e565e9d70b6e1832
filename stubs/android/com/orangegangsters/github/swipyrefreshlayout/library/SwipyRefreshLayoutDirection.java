/* Replacement for SwipyRefreshLayout's direction enum: which edge a pull may start from. Not the real library. */
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM, BOTH
}
