/*
 * Maps the two buttons of the company toast dialog to navigation, chosen by the type given at
 * construction. Confirm opens PerfectingInformationActivity for types 1 and 3, and the
 * FortueTellingActivity page for type 2. Cancel opens that page for type 1 and UpdatePosActivity
 * for types 2 and 3. Every click then dismisses the fragment's dialogToast.
 */
package shenzhen.com.cn.company.fragment

import android.content.Intent

import shenzhen.com.cn.common.view.CompanyToastDialog
import shenzhen.com.cn.company.PerfectingInformationActivity
import shenzhen.com.cn.company.UpdatePosActivity
import shenzhen.com.cn.fortuetelling.FortueTellingActivity

class ShowDialogToastListener(
    private val type: Int,
    private val mOwnerFragment: CompanyTabOneFragment
) : CompanyToastDialog.ClickListenerInterface {

    override fun doConfirm() {
        if (type == 1) {
            mOwnerFragment.startActivity(
                Intent(
                    mOwnerFragment.activity,
                    PerfectingInformationActivity::class.java
                )
            )
        } else if (type == 2) {
            // FortueTellingActivity receives url, title and type extras. doCancel sends the same
            // three extras for type 1.
            val intent =
                Intent(mOwnerFragment.activity, FortueTellingActivity::class.java)
            intent.putExtra("url", "http://jobs.example/free/to/detail")
            intent.putExtra("title", "免费下载简历")
            intent.putExtra("type", 1)
            mOwnerFragment.startActivity(intent)
        } else if (type == 3) {
            mOwnerFragment.startActivity(
                Intent(
                    mOwnerFragment.activity,
                    PerfectingInformationActivity::class.java
                )
            )
        }
        // Runs for every type, including ones that start nothing, so the dialog closes after any
        // confirm.
        mOwnerFragment.dialogToast!!.dismiss()
    }

    override fun doCancel() {
        if (type == 1) {
            val intent =
                Intent(mOwnerFragment.activity, FortueTellingActivity::class.java)
            intent.putExtra("url", "http://jobs.example/free/to/detail")
            intent.putExtra("title", "免费下载简历")
            intent.putExtra("type", 1)
            mOwnerFragment.startActivity(intent)
        } else if (type == 2) {
            mOwnerFragment.startActivity(
                Intent(
                    mOwnerFragment.activity,
                    UpdatePosActivity::class.java
                )
            )
        } else if (type == 3) {
            mOwnerFragment.startActivity(
                Intent(
                    mOwnerFragment.activity,
                    UpdatePosActivity::class.java
                )
            )
        }
        mOwnerFragment.dialogToast!!.dismiss()
    }
}
