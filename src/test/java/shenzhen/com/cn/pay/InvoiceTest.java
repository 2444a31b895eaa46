/*
 * Tests the invoice screens against the backend, placing orders straight through the order API and
 * marking some paid with the provider call. The invoice center lists only paid, invoiceable
 * orders, adds up the prices of the selected ones, and passes their numbers and total to the
 * write-invoice form. An issued invoice removes its order from the invoiceable list and then
 * appears in the record and detail screens. The tests also check that an offline submit leaves the
 * form ready for a retry, and that invoice titles are saved, picked as a result, edited and
 * deleted after a confirm dialog. Screens built on SmartRefreshLayout are loaded by calling their
 * refresh directly.
 */
package shenzhen.com.cn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;
import static shenzhen.com.cn.pay.PaySupport.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.R;
import shenzhen.com.cn.invoice.AddInvoiceHeadActivity;
import shenzhen.com.cn.invoice.InvoiceCenterActivity;
import shenzhen.com.cn.invoice.InvoiceDetailActivity;
import shenzhen.com.cn.invoice.InvoiceHeadActivity;
import shenzhen.com.cn.invoice.InvoiceRecordActivity;
import shenzhen.com.cn.invoice.WriteInvoiceActivity;
import shenzhen.com.cn.user.entity.InvoiceEntity;

/** Invoiceable orders, issuing an invoice, invoice titles, invoice history and detail. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

	/** An order for the resume-download package; with paid, the provider reports it paid. Returns its number. */
	private static String order(String uid, boolean paid) throws Exception {
		// paidOrderIsInvoicedOnce shows this item as the 10-download package priced at 50.0.
		return order(uid, "21", "B", paid);
	}

	/** An order for the given package item, placed as userType; with paid, the provider reports it paid. */
	private static String order(String uid, String item, String userType, boolean paid) throws Exception {
		String pay = ok(post("http://api.example/order/saveOrder.do", "packageItemId", item, "userId", uid,
				"userType", userType)).getString("data");
		// The order number is the out_trade_no parameter inside the pay string that saveOrder
		// returns, read as letters and digits only.
		Matcher m = Pattern.compile("out_trade_no=([A-Za-z0-9]+)").matcher(pay);
		// When no number is found, the pay string becomes the failure message.
		assertTrue(pay, m.find());
		if (paid) providerReportsPaid(m.group(1));
		return m.group(1);
	}

	/** The pull-to-refresh the screen asks for on opening (its refresh animation doesn't end under Robolectric). */
	private static <T extends Activity & OnRefreshListener> T refreshed(T a) {
		// Calling the screen's onRefresh directly loads the list without waiting on an animation
		// that never ends.
		a.onRefresh((SmartRefreshLayout) a.findViewById(R.id.refresh_layout));
		return a;
	}

	private static void tapRow(Activity a, int position) {
		RecyclerView rv = a.findViewById(R.id.recycleview);
		// Lays the window out so the RecyclerView binds its rows; an unbound list has no holder
		// for the position, and the lookup would return null.
		texts(a.getWindow().getDecorView());
		rv.findViewHolderForAdapterPosition(position).itemView.performClick();
	}

	@Test
	public void paidOrderIsInvoicedOnce() throws Exception {
		String uid = recruiter("发票测试公司")[0];
		// This unpaid order must stay out of the center, which is why exactly one row is expected.
		order(uid, false);
		String paid = order(uid, true);

		InvoiceCenterActivity center = refreshed(open(InvoiceCenterActivity.class, new Intent()));
		waitForText(center, "简历下载10次");
		assertEquals(1, ((RecyclerView) center.findViewById(R.id.recycleview)).getAdapter().getItemCount());
		center.findViewById(R.id.tv_next).performClick();
		// Next with nothing selected is refused with a toast.
		waitForToast("请至少选择一项");
		tapRow(center, 0);
		assertEquals("1笔购买记录", text(center, R.id.tv_select_count));
		clearStarts();
		center.findViewById(R.id.tv_next).performClick();
		Intent write = waitForStart(WriteInvoiceActivity.class);
		// With a single order, orderArr is just that order's number.
		assertEquals(paid, write.getStringExtra("orderArr"));

		WriteInvoiceActivity w = open(WriteInvoiceActivity.class, write);
		assertEquals("￥50.0", text(w, R.id.tv_price));
		w.findViewById(R.id.tv_save).performClick();
		// Saving without a company title is refused with the backend's missing-title message.
		waitForToast("缺少参数title");
		((EditText) w.findViewById(R.id.et_company)).setText("发票测试科技有限公司");
		((EditText) w.findViewById(R.id.et_com_code)).setText("91440300TEST00001X");
		w.findViewById(R.id.tv_save).performClick();
		waitForToast("申请成功");
		assertTrue(w.isFinishing());
		// A successful apply finishes the form with RESULT_OK.
		assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
		// the order can't be invoiced twice
		assertEquals(0, post("http://service.example/orderList/getCanInvoiceOrder", "userId", uid, "queryDate",
				"LASTTHREEMONTHS").getInt("count"));

		clearStarts();
		center.findViewById(R.id.tv_record).performClick();
		InvoiceRecordActivity records = refreshed(open(InvoiceRecordActivity.class, waitForStart(InvoiceRecordActivity.class)));
		waitForText(records, "发票测试科技有限公司");
		// The new invoice is listed as pending issue.
		assertTrue(texts(records.getWindow().getDecorView()).contains("待开票"));
		clearStarts();
		tapRow(records, 0);
		InvoiceDetailActivity detail = open(InvoiceDetailActivity.class, waitForStart(InvoiceDetailActivity.class));
		waitForText(detail, "￥50.00");
		assertTrue(texts(detail.getWindow().getDecorView()).contains("简历下载10次"));
		// A company title and tax number make this a company invoice.
		assertEquals("企业发票", text(detail, R.id.tv_type_txt));
	}

	@Test
	public void selectedOrdersAddUpToTheirSum() throws Exception {
		// three job-seeker VIP months at 19.90 each
		String uid = loggedIn(newMobile(), "abc123");
		// Each pass places and pays a separate order.
		for (int i = 0; i < 3; i++) order(uid, "11", "P", true);

		InvoiceCenterActivity center = refreshed(open(InvoiceCenterActivity.class, new Intent()));
		waitUntil("three orders", () -> ((RecyclerView) center.findViewById(R.id.recycleview)).getAdapter().getItemCount() == 3);
		center.findViewById(R.id.tv_select_all).performClick();
		assertEquals("3笔购买记录", text(center, R.id.tv_select_count));
		// the total under the count (each row has a price of its own)
		View bar = (View) center.findViewById(R.id.tv_select_count).getParent();
		// The selected total is 3 × 19.90 = 59.7, shown without a trailing zero.
		assertEquals("￥59.7", ((TextView) bar.findViewById(R.id.tv_price)).getText().toString());
		clearStarts();
		center.findViewById(R.id.tv_next).performClick();
		// With a delta of 0, the price extra must equal 59.7 with no rounding slack.
		assertEquals(59.7, waitForStart(WriteInvoiceActivity.class).getDoubleExtra("price", 0), 0);
	}

	@Test
	public void offlineSubmitLeavesTheFormUsable() throws Exception {
		String uid = recruiter("离线发票公司")[0];
		String paid = order(uid, true);
		// Opened straight with the extras the center would pass, skipping the center.
		WriteInvoiceActivity w = open(WriteInvoiceActivity.class, new Intent().putExtra("orderArr", paid).putExtra("price", 50.0));
		((EditText) w.findViewById(R.id.et_company)).setText("离线发票科技有限公司");
		((EditText) w.findViewById(R.id.et_com_code)).setText("91440300TEST00002X");
		offline(() -> {
			w.findViewById(R.id.tv_save).performClick();
			// the wait dialog goes and the user is told; back online the same form is sent
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
		});
		// Back online, the same filled form is sent again unchanged.
		w.findViewById(R.id.tv_save).performClick();
		waitForToast("申请成功");
		assertTrue(w.isFinishing());
	}

	@Test
	public void titlesAreSavedAndPicked() throws Exception {
		String uid = recruiter("抬头测试公司")[0];
		AddInvoiceHeadActivity add = open(AddInvoiceHeadActivity.class, new Intent());
		((EditText) add.findViewById(R.id.et_company)).setText("抬头测试有限公司");
		add.findViewById(R.id.tv_save).performClick();
		// A title without a tax number is refused.
		waitForToast("纳税人识别号不能为空");
		((EditText) add.findViewById(R.id.et_com_code)).setText("91440300HEAD0001X");
		// Marks the title as default, which the edit below must keep, as defaultValue 1 shows.
		add.findViewById(R.id.iv_default).performClick();
		add.findViewById(R.id.tv_save).performClick();
		waitForToast("保存成功");
		JSONArray heads = post("https://api.shop.example/invoiceStorageList/list", "userId", uid).getJSONArray("data");
		assertEquals(1, heads.length());
		// The backend's stored list is checked directly, apart from any screen.
		assertEquals("91440300HEAD0001X", heads.getJSONObject(0).getString("idenNum"));

		InvoiceHeadActivity list = refreshed(open(InvoiceHeadActivity.class, new Intent()));
		waitForText(list, "抬头测试有限公司");
		tapRow(list, 0);
		assertTrue(list.isFinishing());
		// Tapping a row finishes the list with the chosen title as the entity extra.
		InvoiceEntity picked = (InvoiceEntity) shadowOf(list).getResultIntent().getSerializableExtra("entity");
		assertEquals("抬头测试有限公司", picked.getTitle());

		// the row's edit button opens the title for editing: it stays the default; deleting it asks first
		AddInvoiceHeadActivity rename = open(AddInvoiceHeadActivity.class, new Intent().putExtra("from", 1).putExtra("entity", picked));
		((EditText) rename.findViewById(R.id.et_com_tel)).setText("0755-12345678");
		rename.findViewById(R.id.tv_save).performClick();
		// The edit screen closes only after the save succeeds, so it is polled.
		waitUntil("saved", rename::isFinishing);
		JSONObject head = post("https://api.shop.example/invoiceStorageList/list", "userId", uid).getJSONArray("data").getJSONObject(0);
		assertEquals("0755-12345678", head.getString("companyPhone"));
		assertEquals(1, head.getInt("defaultValue"));
		AddInvoiceHeadActivity edit = open(AddInvoiceHeadActivity.class, new Intent().putExtra("from", 1).putExtra("entity", picked));
		assertEquals("抬头测试有限公司", ((EditText) edit.findViewById(R.id.et_company)).getText().toString());
		edit.findViewById(R.id.tv_delete).performClick();
		// btn1 of the confirm dialog carries out the delete.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
		waitForToast("删除成功");
		// After the delete, the user has no stored titles left.
		assertEquals(0, post("https://api.shop.example/invoiceStorageList/list", "userId", uid).getInt("count"));
	}
}
