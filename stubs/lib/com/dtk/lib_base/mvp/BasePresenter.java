/* Stand-in for the maker's lib_base (not to be had): the presenter a BaseMvpFragment holds; the
 * poster fragments use it as is, with no behaviour of their own. */
package com.dtk.lib_base.mvp;

public class BasePresenter {
}
