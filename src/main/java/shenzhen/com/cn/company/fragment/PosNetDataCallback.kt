package shenzhen.com.cn.company.fragment

import shenzhen.com.cn.common.http.BaseCallBack

/**
 * Fills the owner's position list from a paged request; listviewAction 2 means replace, any other
 * value appends.
 */
class PosNetDataCallback(
    private val listviewAction: Int,
    private val mOwnerActivity: CompanyTabOneFragment
) : BaseCallBack() {
    override fun failed(data: Any) {
        // Only a failed first page empties the list; a failed later page keeps the rows already
        // shown.
        if (mOwnerActivity.pos_pageIndex == 1) {
            mOwnerActivity.posList.clear()
            mOwnerActivity.posAdapter!!.clearData()
            mOwnerActivity.showEmpty(mOwnerActivity.view)
        }
    }

    override fun success(data: Any) {
        if (listviewAction == 2) {
            mOwnerActivity.posList.clear()
            mOwnerActivity.posAdapter!!.clearData()
        }
        @Suppress("UNCHECKED_CAST")
        val cpfTxts = data as List<Nothing>
        // The adapter always gets the whole accumulated list, not just this page.
        if (cpfTxts.size > 0) {
            mOwnerActivity.posList.addAll(cpfTxts)
        }
        mOwnerActivity.posAdapter!!.setData(mOwnerActivity.posList)
        // The empty view depends on the total list, so an empty later page still shows earlier
        // rows.
        if (mOwnerActivity.posList.size == 0) {
            mOwnerActivity.showEmpty(mOwnerActivity.view)
        } else {
            mOwnerActivity.showComplete()
        }
    }

}
