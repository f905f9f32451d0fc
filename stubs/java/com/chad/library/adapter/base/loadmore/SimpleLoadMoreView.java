// Stand-in for BaseRecyclerViewAdapterHelper 2.x's SimpleLoadMoreView (not served here): the app
// only builds one for a field (Main1Fragment) and calls nothing on it.
package com.chad.library.adapter.base.loadmore;

public final class SimpleLoadMoreView extends LoadMoreView {
}
