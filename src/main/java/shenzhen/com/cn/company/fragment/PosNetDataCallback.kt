/*
 * Receives one page of positions for a CompanyTabOneFragment and writes it into that fragment's
 * posList and posAdapter. Action 2 replaces the list, and other actions append to it. After
 * success, the fragment shows empty or complete depending on the list size.
 */
package shenzhen.com.cn.company.fragment

import shenzhen.com.cn.common.http.BaseCallBack

class PosNetDataCallback(
    private val listviewAction: Int,
    private val mOwnerFragment: CompanyTabOneFragment
) : BaseCallBack() {
    /**
     * A failure on page 1 clears everything and shows empty. Later pages keep the rows already
     * loaded.
     */
    override fun failed(data: Any) {
        if (mOwnerFragment.pos_pageIndex == 1) {
            mOwnerFragment.posList.clear()
            mOwnerFragment.posAdapter!!.clearData()
            mOwnerFragment.showEmpty(mOwnerFragment.view)
        }
    }

    override fun success(data: Any) {
        if (listviewAction == 2) {
            mOwnerFragment.posList.clear()
            mOwnerFragment.posAdapter!!.clearData()
        }
        @Suppress("UNCHECKED_CAST")
        val pageItems = data as List<Nothing>
        if (pageItems.size > 0) {
            mOwnerFragment.posList.addAll(pageItems)
        }
        mOwnerFragment.posAdapter!!.setData(mOwnerFragment.posList)
        if (mOwnerFragment.posList.size == 0) {
            mOwnerFragment.showEmpty(mOwnerFragment.view)
        } else {
            mOwnerFragment.showComplete()
        }
    }

}
