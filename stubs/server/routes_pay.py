# Stand-in for the app's backend server: VIP packages, orders (unpaid until /__test/pay), invoices, background checks.
import datetime
import hashlib
import json

import store
from core import Refuse, route, ok, S, user, user_or_none, boss_vip, rights, vip_active
from routes_msg import add_tip


def items(kind=None, group=None):
    return [i for i in S().dic["packages"]["items"]
            if (kind is None or i["kind"] == kind) and (group is None or group in i["packageId"])]


def item(iid):
    for i in S().dic["packages"]["items"]:
        if i["packageItemId"] == str(iid):
            return i
    raise Refuse(1, "套餐不存在")


def pay_package(i):
    return {k: i[k] for k in ("packageItemId", "packageItemName", "packageItemPrice", "packageItemB1", "packageItemB2",
                              "packageItemDes")}


def add_days(end, days):
    base = max(end or "", store.today())
    d = datetime.date.fromisoformat(base) + datetime.timedelta(days=int(days))
    return d.isoformat()


# ---------- packages ----------
@route("/package/get/company/vip/list")
def company_vip_list(f, files):
    u = user(f.need("userId")[0])
    grp = f.s("packageId", "28")
    return ok({"commonPackage": {"authItemList": S().dic["packages"]["commonAuth"]}, "bossVip": boss_vip(u),
               "vipPackageList": [{"payPackage": pay_package(i), "packageValidDateName": i["packageValidDateName"],
                                   "authItemList": i["authItemList"]} for i in items(group=grp)]})


@route("/package/get/user/vip/list2", "/api/getUserVipList")
def user_vip_list(f, files):
    u = user(f.need("userId")[0])
    end = u.get("personalVipEnd", "")
    days = (datetime.date.fromisoformat(end) - datetime.date.today()).days if vip_active(end) else 0
    return ok({"packageList": [{"payPackage": pay_package(i)} for i in items(group=f.s("packageId", "22"))],
               "userVipPackageName": u.get("personalVipName", "") if days else "", "packageDesc": "开通会员简历优先推荐",
               "vipDays": max(days, 0)})


@route("/package/get/vip/equity")
def vip_equity(f, files):
    u = user(f.need("userId")[0])
    vips = items("bossVip")  # the app asks with its own equity package id; unknown ids show the first VIP package
    i = next((x for x in vips if x["packageItemId"] == f.s("packageItemId")), vips[0] if vips else None)
    r = rights(u)
    return ok({"bossVip": boss_vip(u), "memberRights": {"vipPositionNum": r["vipPositionNum"],
                                                        "maxViewResumeMobile": r["maxViewResumeMobile"]},
               "vipPackageList": {"authItemList": i["authItemList"] if i else []},
               "freeEquityList": {"authItemList": S().dic["packages"]["commonAuth"]}})


@route("/package/getPayPackageVIPForBoss")
def buy_vip(f, files):  # this list's B1 is the number of positions the package opens
    return ok([dict(pay_package(i), packageItemB1=str(i["rights"].get("vipPositionNum", 0))) for i in items("bossVip")])


@route("/package/getPayPackageViewMobileForBoss.do")
def buy_view(f, files):
    return ok([pay_package(i) for i in items("viewMobile")])


@route("/package/getPayPackageRMBListForBoss")
def buy_rmb(f, files):
    return ok([pay_package(i) for i in items("rmb")])


@route("/package/getPayPackageHotFlagForBoss.do")
def buy_hot(f, files):
    return ok([pay_package(i) for i in items("hotFlag")])


@route("/package/getPayPackageTopFlagForBoss.do")
def buy_top(f, files):
    return ok([pay_package(i) for i in items("topFlag")])


def trade_no():
    return "SZ%s%06d" % (datetime.datetime.now().strftime("%Y%m%d%H%M%S"), S().next_id())


def ali_string(no, amount, subject):
    biz = json.dumps({"out_trade_no": no, "total_amount": amount, "subject": subject, "product_code": "QUICK_MSECURITY_PAY"},
                     ensure_ascii=False, separators=(",", ":"))
    body = "app_id=stub&biz_content=%s&charset=utf-8&method=alipay.trade.app.pay&out_trade_no=%s&sign_type=RSA2" \
           "&timestamp=%s&version=1.0" % (biz, no, store.now())
    return body + "&sign=" + hashlib.md5(body.encode("utf-8")).hexdigest()


def wx_object(no, amount):
    nonce = hashlib.md5(no.encode()).hexdigest()[:16]
    ts = str(int(datetime.datetime.now().timestamp()))
    d = {"appid": "wxstub", "partnerid": "stub", "prepayid": "wx" + no, "noncestr": nonce, "package": "Sign=WXPay",
         "timestamp": ts}
    d["sign"] = hashlib.md5("&".join("%s=%s" % kv for kv in sorted(d.items())).encode()).hexdigest().upper()
    d["out_trade_no"] = no
    return d


def pay_answer(f, no, amount, subject):
    if f.get("_path") == "/api/saveWechatOrder":  # RequestCenter types this data as a String
        return ok(json.dumps(wx_object(no, amount)), "下单成功")
    if f.get("_path", "").startswith(("/wx", "/bg/wx")):
        return ok(wx_object(no, amount), "下单成功")
    return ok(ali_string(no, amount, subject), "下单成功")


@route("/order/saveOrder.do", "/wxOrder/saveOrder.do", "/api/saveAliOrder", "/api/saveWechatOrder")
def save_order(f, files):
    iid, uid, ut = f.need("packageItemId", "userId", "userType")
    u = user(uid)
    i = item(iid)
    if ut == "G" and i["kind"] != "bossVip":  # PosOpenBuyActivity sends "G" on its VIP tab too
        if i["kind"] != "posOpen":
            raise Refuse(1, "套餐类型不正确")
        p = S().one("positions", id=f.need("posId")[0])
        if p is None or str(p["userId"]) != uid:
            raise Refuse(1, "职位不存在")
    # PayActivity sends "P" for recruiters too (it compares the role pref with a number), so "P" is not checked
    if ut == "B" and i["kind"] in ("userVip", "posOpen"):
        raise Refuse(1, "套餐类型不正确")
    no = trade_no()
    inv = {k: f.s(k) for k in ("invoiceType", "recipAddress", "recipMobile", "recipName", "title", "idenNum", "bank",
                               "bankAccount", "companyAddress", "companyPhone", "unitType")}
    S().add("orders", {"orderNo": no, "userId": int(uid), "userType": ut, "packageItemId": iid, "kind": i["kind"],
                       "packageItemName": i["packageItemName"], "packageItemPrice": i["packageItemPrice"],
                       "posId": f.s("posId"), "status": 0, "invoice": inv, "invoiced": 0,
                       "channel": "wx" if "wx" in f.get("_path", "").lower() or "Wechat" in f.get("_path", "") else "ali"})
    return pay_answer(f, no, i["packageItemPrice"], i["packageItemName"])


def apply_paid(o):
    """Effects of a paid order: VIP, rights, opened positions."""
    u = user(o["userId"])
    i = item(o["packageItemId"])
    r = u.setdefault("rights", {})
    for k, v in i["rights"].items():
        if k == "vipPositionNum":
            r[k] = max(int(r.get(k, 0)), v)
        else:
            r[k] = int(r.get(k, 0)) + v
    if i["kind"] == "bossVip":
        u["bossVipEnd"], u["bossVipName"] = add_days(u.get("bossVipEnd"), i["days"]), i["packageItemName"]
    elif i["kind"] == "userVip":
        o["startDate"] = max(u.get("personalVipEnd") or "", store.today())  # a renewal starts when the running VIP ends
        u["personalVipEnd"], u["personalVipName"] = add_days(u.get("personalVipEnd"), i["days"]), i["packageItemName"]
        o["endDate"] = u["personalVipEnd"]
    elif i["kind"] == "hotFlag":
        for p in S().rows("positions", userId=u["id"]):
            if not o.get("posId") or str(p["id"]) == str(o["posId"]):
                p["hotUntil"] = add_days(p.get("hotUntil"), i["days"])
    elif i["kind"] == "topFlag":
        u["topUntil"] = add_days(u.get("topUntil"), i["days"])
    elif i["kind"] == "posOpen":
        p = S().one("positions", id=o["posId"])
        if p:
            p["openUntil"] = add_days(p.get("openUntil"), i["days"])
            p["posStatus"] = 2
    o.setdefault("startDate", store.today())
    o.setdefault("endDate", add_days(None, i["days"]) if i["days"] else "")
    add_tip(u["id"], "支付成功", "您已成功购买%s" % i["packageItemName"])


def paid(uid):
    return [o for o in S().rows("orders", userId=uid) if o["status"] == 1]


@route("/orderList/getPayPackageHistoryByUserId.do")
def pay_history(f, files):
    uid = f.need("userId")[0]
    rows = [{"packageItemName": o["packageItemName"], "orderTime": o.get("payTime", o["createDate"]),
             "packageItemPrice": o["packageItemPrice"]} for o in reversed(paid(uid))]
    return ok(f.page(rows), count=len(rows))


@route("/resuOrder/getResumeOrderList.do")
def resume_orders(f, files):
    uid = f.need("userId")[0]
    # the seeker's VIP records (BuyRecordsAdapter cuts both dates to 10 chars); status 1 running, 2 waiting, 0 ended
    rows = [{"orderName": o["packageItemName"], "createDate": o["createDate"], "startDate": o.get("startDate", ""),
             "endDate": o.get("endDate", ""), "status": 2 if o.get("startDate", "") > store.today()
             else 1 if o.get("endDate", "") >= store.today() else 0}
            for o in reversed(paid(uid)) if o.get("kind") == "userVip"]
    return ok(f.page(rows), count=len(rows))


# fortune telling orders
@route("/ali/suanmingOrder/pay", "/wx/suanmingOrder/pay")
def fortune_order(f, files):
    uid, name = f.need("userId", "orderUserName")
    user(uid)
    price = S().dic["packages"]["fortune"]["price"]
    no = trade_no()
    sm = f.s("smOrderId") or str(S().next_id())
    S().add("smOrders", {"orderNo": no, "smOrderId": sm, "userId": int(uid), "orderUserName": name, "sex": f.s("sex"),
                         "birth": f.s("birth"), "amount": price, "status": 0})
    return pay_answer(f, no, price, "测算服务")


@route("/suanmingOrder/check/pay/result")
def fortune_check(f, files):
    sm, oid = f.s("smOrderId"), f.s("orderId")
    o = (S().one("smOrders", smOrderId=sm) if sm else None) or (S().one("smOrders", orderNo=oid) if oid else None) \
        or (S().one("smOrders", smOrderId=oid) if oid else None)  # WXPayEntryActivity sends the page's order id as orderId
    if o is None:
        raise Refuse(1, "订单不存在")
    if o["status"] != 1:
        raise Refuse(1, "订单未支付")
    return ok({"backUrl": "http://api.example/suanming/result.html?orderNo=" + o["orderNo"]})


# ---------- invoices ----------
@route("/orderList/getCanInvoiceOrder")
def invoiceable(f, files):
    uid = f.need("userId")[0]
    q = f.s("queryDate")
    days = {"LASTTHREEMONTHS": 92, "LASTSIXMONTHS": 183}.get(q)  # the app's two date filters
    since = (datetime.date.today() - datetime.timedelta(days=days)).isoformat() if days else q
    rows = [{"orderId": o["orderNo"], "orderName": o["packageItemName"], "orderTime": o.get("payTime", o["createDate"]),
             "packageItemId": o["packageItemId"], "payAmount": o["packageItemPrice"]}
            for o in reversed(paid(uid)) if not o.get("invoiced")
            and (not q or (o.get("payTime", "") >= since if days else o.get("payTime", "").startswith(q)))]
    return ok(f.page(rows), count=len(rows))


INV_KEYS = ["title", "unitType", "idenNum", "companyPhone", "companyAddress", "bank", "bankAccount", "recipAddress",
            "recipMobile", "recipName", "recipEmail"]


@route("/invoice/generateInvoice")
def invoice_make(f, files):
    uid, arr, _ = f.need("userId", "orderArr", "title")
    user(uid)
    nos = [x for x in arr.replace("[", "").replace("]", "").replace('"', "").split(",") if x]
    orders = []
    for no in nos:
        o = S().one("orders", orderNo=no.strip(), userId=uid)
        if o is None or o["status"] != 1:
            raise Refuse(1, "订单不存在或未支付")
        if o.get("invoiced"):
            raise Refuse(1, "订单已开票")
        orders.append(o)
    amount = "%.2f" % sum(float(o["packageItemPrice"]) for o in orders)
    inv = S().add("invoices", {"userId": int(uid), "amount": amount, "status": 1, "content": f.s("content"),
                               "orders": [o["orderNo"] for o in orders], **{k: f.s(k) for k in INV_KEYS}})
    for o in orders:
        o["invoiced"] = inv["id"]
    return ok(None, "申请成功")


@route("/invoice/getInvoiceList")
def invoice_list(f, files):
    uid = f.need("userId")[0]
    rows = [{k: i.get(k, "") for k in ("id", "title", "unitType", "amount", "status", "createDate", "updateDate")}
            for i in reversed(S().rows("invoices", userId=uid))]
    return ok(f.page(rows), count=len(rows))


@route("/invoice/getInvoiceDetailed")
def invoice_detail(f, files):
    iid, uid = f.need("id", "userId")
    i = S().one("invoices", id=iid, userId=uid)
    if i is None:
        raise Refuse(1, "发票不存在")
    d = {k: i.get(k, "") for k in ["id", "amount", "status", "createDate"] + INV_KEYS}
    d["defaultValue"] = 0
    d["payOrderList"] = [{"orderTime": o.get("payTime", ""), "packageItemName": o["packageItemName"],
                          "packageItemPrice": o["packageItemPrice"]}
                         for o in (S().one("orders", orderNo=n) for n in i["orders"]) if o]
    return ok(d)


HEAD_KEYS = ["title", "idenNum", "companyPhone", "companyAddress", "bank", "bankAccount", "unitType"]


@route("/invoiceStorageList/list")
def head_list(f, files):
    uid = f.need("userId")[0]
    rows = [dict({k: h.get(k, "") for k in ["id", "defaultValue"] + INV_KEYS}, amount="", status=0, payOrderList=[])
            for h in S().rows("invoiceHeads", userId=uid)]
    return ok(f.page(rows), count=len(rows))


@route("/invoiceStorageList/save", "/invoiceStorageList/update")
def head_save(f, files):
    uid, title = f.need("userId", "title")
    user(uid)
    h = S().one("invoiceHeads", id=f.s("id"), userId=uid) if f.s("id") else None
    if f.get("_path").endswith("update") and h is None:
        raise Refuse(1, "抬头不存在")
    if h is None:
        h = S().add("invoiceHeads", {"userId": int(uid)})
    h.update({k: f.s(k) for k in HEAD_KEYS})
    h["defaultValue"] = f.i("defaultValue")
    if h["defaultValue"] == 1:
        for o in S().rows("invoiceHeads", userId=uid):
            if o is not h:
                o["defaultValue"] = 0
    return ok({"id": h["id"]}, "保存成功")


@route("/invoiceStorageList/delete")
def head_delete(f, files):
    uid, hid = f.need("userId", "id")
    if not S().remove("invoiceHeads", id=hid, userId=uid):
        raise Refuse(1, "抬头不存在")
    return ok(None, "删除成功")


# ---------- background checks ----------
def jz(pid):
    for p in S().dic["packages"]["jz"]:
        if str(p["id"]) == str(pid):
            return p
    raise Refuse(1, "套餐不存在")


@route("/jz/package/list")
def jz_list(f, files):
    return [{"id": p["id"], "paymentAmount": p["paymentAmount"], "originalAmount": p["originalAmount"]}
            for p in S().dic["packages"]["jz"]]


@route("/bg/ali/pay/save/order", "/bg/wx/pay/save/order")
def bg_order(f, files):
    uid, pid = f.need("userId", "packageId")
    u = user(uid)
    pk = jz(pid)
    boss = f.s("bossId")
    # ReadyLight pays the user's own listed unpaid order by package, name and card (no order id)
    old = [x for x in S().rows("bgOrders", bossId=boss, userId=uid, packageId=pid) if x["orderStatus"] == 0
           and (boss or (x["identityCard"], x["userName"]) == (f.s("identityCard"), f.s("userName")))]
    if f.s("orderId"):  # pay again for an existing unpaid order
        o = S().one("bgOrders", myOrderId=f.s("orderId"))
        if o is None or o["orderStatus"] != 0:
            raise Refuse(1, "订单不存在或已支付")
    elif old and (not f.s("identityCard") or not boss):  # the search screen pays a listed order by candidate and package only
        o = old[-1]
    else:
        name, card = f.s("userName") or u.get("userName", ""), f.s("identityCard")
        if not name or not (card or f.s("isBoss") == "1"):  # a recruiter's order (BackTaoCan) sends only the candidate
            raise Refuse(1, "请填写姓名和身份证号")
        o = S().add("bgOrders", {"userId": int(uid), "bossId": boss, "isBoss": f.s("isBoss"), "packageId": int(pid),
                                 "userName": name, "identityCard": card, "paymentAmount": pk["paymentAmount"],
                                 "orderStatus": 0, "checkedResult": 0})
        o["myOrderId"] = str(o["id"])
    o["orderNo"] = trade_no()
    return pay_answer(f, o["orderNo"], pk["paymentAmount"], pk["name"])


def bg_out(o):
    u = user_or_none(o["userId"]) or {}
    b = user_or_none(o.get("bossId")) or {}
    return {"myOrderId": o["myOrderId"], "orderStatus": o["orderStatus"], "userName": o["userName"],
            "userPhoto": u.get("userPhoto", ""), "identityCard": o["identityCard"], "paymentAmount": o["paymentAmount"],
            "packageId": o["packageId"], "userId": o["userId"], "checkedResult": o.get("checkedResult", ""),
            "orderTime": o["createDate"], "companyName": b.get("company", {}).get("companyShortName", ""),
            "companyLogo": b.get("company", {}).get("comLogo", ""), "bossPhoto": b.get("userPhoto", "")}


@route("/bOrder/list")
def bg_list(f, files):
    st = f.s("orderStatus")
    who = f.s("bossId") if f.s("isBoss") == "1" and f.s("bossId") else f.need("userId")[0]
    key = "bossId" if who == f.s("bossId") and f.s("isBoss") == "1" else "userId"
    rows = [bg_out(o) for o in reversed(S().rows("bgOrders", **{key: who}))
            if (st == "" or st == str(o["orderStatus"])) and (not f.s("userName") or f.s("userName") in o["userName"])
            and (f.s("isBoss") != "0" or not o.get("bossId"))]  # isBoss 0 (ReadyLight): the user's own checks only
    return ok(f.page(rows), count=len(rows))


@route("/bOrder/auth/info/list")
def bg_auth_list(f, files):
    uid = f.need("userId")[0]
    rows = [bg_out(o) for o in reversed(S().rows("bgOrders", userId=uid)) if o.get("bossId")]
    return ok(f.page(rows), count=len(rows))


def bg_get(f):
    o = S().one("bgOrders", myOrderId=f.need("myOrderId")[0])
    if o is None:
        raise Refuse(1, "订单不存在")
    return o


@route("/bOrder/delete")
def bg_delete(f, files):
    o = bg_get(f)
    if o["orderStatus"] != 0:
        raise Refuse(1, "已支付的订单不能取消")
    S().remove("bgOrders", id=o["id"])
    return ok(None, "取消成功")


@route("/bOrder/detail")
def bg_detail(f, files):
    return ok(bg_out(bg_get(f)))


@route("/bOrder/report")
def bg_report(f, files):
    o = bg_get(f)
    if o["orderStatus"] == 0:
        raise Refuse(1, "订单未支付")
    if o["orderStatus"] != 3:  # 1 awaiting the candidate's authorisation, 2 checking: no report yet
        raise Refuse(1, "报告生成中，请稍后查看")
    d = bg_out(o)
    d.update({k: o.get(k, 0) for k in ("shenfenResult", "xueliResult", "fanzuiResult", "jinrongResult",
                                       "fayuanResult", "shangyeResult")})
    return ok(d)


# ---------- payment provider report (test-only) ----------
def latest_unpaid(uid):
    rows = [o for o in S().rows("orders", userId=uid) if o["status"] == 0]
    return rows[-1]["orderNo"] if rows else ""


def pay_by_number(no):
    for o in S().d["orders"]:
        if no in (o["orderNo"], str(o["id"])):
            if o["status"] == 1:
                raise Refuse(1, "订单已支付")
            o["status"], o["payTime"] = 1, store.now()
            apply_paid(o)
            return o
    for o in S().d["bgOrders"]:
        if no in (o.get("orderNo"), o["myOrderId"]):
            if o["orderStatus"] != 0:
                raise Refuse(1, "订单已支付")
            o["orderStatus"], o["payTime"] = 1, store.now()
            add_tip(o["userId"], "背景调查订单已支付", "正在核查中")
            return o
    for o in S().d["smOrders"]:
        if no in (o["orderNo"], o["smOrderId"]):
            if o["status"] == 1:
                raise Refuse(1, "订单已支付")
            o["status"], o["payTime"] = 1, store.now()
            return o
    raise Refuse(1, "订单不存在")
