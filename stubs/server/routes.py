# Stand-in for the app's backend server: dispatch, test-only helpers (/__test/), chat relay (im.example), GET pages/files.
import html
import io
import json
import mimetypes
import os
import zipfile
from urllib.parse import urlsplit

from core import ROUTES, Refuse, Form, fix, S, user, user_or_none, pos_out, resume_out, company_out
import routes_user  # noqa: F401  (registers routes)
import routes_job  # noqa: F401
import routes_msg  # noqa: F401
import routes_pay
import routes_bbs  # noqa: F401


def find(path):
    return ROUTES.get(path)


def call(fn, form, files, path):
    f = Form(form)
    f["_path"] = path
    with S().lock:
        try:
            out = fn(f, files)
        finally:
            S().save()
    return fix(out)


def test_api(path, form):
    with S().lock:
        if path == "/__test/reset":
            S().reset()
            return {"code": 0, "msg": "已重置"}
        if path == "/__test/pay":
            no = form.get("orderNo") or form.get("out_trade_no") or form.get("myOrderId") or form.get("smOrderId") \
                or form.get("orderId") or ""
            if not no and form.get("userId"):  # the user's latest unpaid order (the app does not always keep its number)
                no = routes_pay.latest_unpaid(form["userId"])
            if not no:
                raise Refuse(1, "缺少参数orderNo")
            try:
                o = routes_pay.pay_by_number(no)
            finally:
                S().save()
            return {"code": 0, "msg": "支付成功", "data": {"orderNo": o.get("orderNo", no)}}
        if path == "/__test/sms":
            return {"code": 0, "data": S().last_sms(form.get("mobile", ""))}
        if path == "/__test/review":  # the operator's check of an uploaded certification: 2 approved, 3 refused
            u = user(form.get("bossId", ""))
            st, why = form.get("bossStatus", ""), form.get("checkReason", "")
            if not u.get("authReal"):
                raise Refuse(1, "未提交认证")
            if st not in ("2", "3") or (st == "3" and not why):
                raise Refuse(1, "bossStatus须为2，或3加checkReason")
            u["authReal"].update({"bossStatus": int(st), "checkReason": why if st == "3" else ""})
            S().save()
            return {"code": 0, "msg": "已审核"}
        if path == "/__test/freeze":  # the operator freezes an account (status 2)
            user(form.get("userId", ""))["status"] = 2
            S().save()
            return {"code": 0, "msg": "已冻结"}
    raise Refuse(404, "接口不存在")


def im_relay(path, form):
    with S().lock:
        try:
            if path == "/im/send":
                try:
                    msg = json.loads(form.get("msg", ""))
                except ValueError:
                    raise Refuse(1, "msg不是JSON")
                if not isinstance(msg, dict) or not all(msg.get(k) for k in ("to", "from", "msgId")):
                    raise Refuse(1, "缺少to/from/msgId")
                S().d["im"].append({"msg": msg, "pulled": False})
                return {"code": 0}
            if path == "/im/pull":
                who = form.get("user", "")
                if not who:
                    raise Refuse(1, "缺少参数user")
                out = []
                for m in S().d["im"]:
                    if not m["pulled"] and m["msg"].get("to") == who:
                        m["pulled"] = True
                        out.append(m["msg"])
                return {"code": 0, "data": out}
        finally:
            S().save()
    raise Refuse(404, "接口不存在")


def page(title, body):
    return ("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
            "<title>%s</title></head><body><h3>%s</h3>%s</body></html>" % (html.escape(title), html.escape(title), body))


def rows_html(d, keys):
    return "".join("<p>%s</p>" % html.escape(str(d.get(k, ""))) for k in keys if d.get(k) not in (None, ""))


def release_apk(v):
    """The release package the version record points at: a zip (.apk) carrying its version and log."""
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w") as z:
        for name, text in (("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n"),
                           ("assets/version.txt", "appVer=%s\n%s\n" % (v["appVer"], v["appLog"]))):
            z.writestr(zipfile.ZipInfo(name, (1980, 1, 1, 0, 0, 0)), text)
    return buf.getvalue()


def get_page(path, q, host):
    """GET: uploaded files on any host, static pages, share pages built from the stored data."""
    if path.startswith("/upload/"):
        fp = os.path.join(S().files_dir, os.path.basename(path))
        if not os.path.isfile(fp) and path.endswith(".png"):  # images shipped in data/ (splash ad)
            fp = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data", os.path.basename(path))
        if os.path.isfile(fp):
            with open(fp, "rb") as f:
                return 200, mimetypes.guess_type(fp)[0] or "application/octet-stream", f.read()
        return 404, "text/plain", b"not found"
    v = S().dic["app"]["version"]
    if v["apkUrl"] and urlsplit(v["apkUrl"]).path == path:
        return 200, "application/vnd.android.package-archive", release_apk(v)
    pages = S().dic["app"]["pages"]
    if path in pages:
        return 200, "text/html; charset=utf-8", page(pages[path], "")
    with S().lock:
        if path.endswith("getPositionInfoDetailByShareNewII.do"):
            p = S().one("positions", id=q.get("posId", ""))
            if p:
                d = pos_out(p)
                return 200, "text/html; charset=utf-8", page(d["postName"], rows_html(d, ["companyShortName", "cityName", "postDuty"]))
        if path.endswith("getResumeInfoDetailII.do"):
            u = user_or_none(q.get("userId", ""))
            if u:
                d = resume_out(u, "-")
                return 200, "text/html; charset=utf-8", page(d["userName"], rows_html(d, ["jobIntentionTypeName", "cityName", "highLightDes"]))
        if "getCompanyDetailForSZII" in path or "shareCompanyInfoForNewII" in path:
            u = user_or_none(q.get("userId", ""))
            if u:
                d = company_out(u, deep=False, viewer="-")
                return 200, "text/html; charset=utf-8", page(d["companyShortName"], rows_html(d, ["cityName", "companyIntroduce"]))
        if path == "/article/shareArticle":
            for a in S().dic["articles"]:
                if str(a["articleId"]) == q.get("articleId"):
                    return 200, "text/html; charset=utf-8", page(a["articleTitle"], "".join(
                        "<p>%s</p>" % html.escape(x["photoDescribe"]) for x in a["myArticlePhotos"]))
        if path in ("/jobFair/getCompanyListForSZShare.do", "/jobFair/getJobFairCompanyByJobFairId.do"):
            names = [u["company"]["companyShortName"] for u in S().d["users"]
                     if not u.get("cancelled") and u.get("company", {}).get("companyShortName")]
            return 200, "text/html; charset=utf-8", page("招聘企业", "".join("<p>%s</p>" % html.escape(n) for n in names))
        if path == "/myTip/shareMyTip.do":
            link = q.get("forwardUrl", "")  # the notice's text, and its link where it has one
            return 200, "text/html; charset=utf-8", page(q.get("title", ""), rows_html(q, ["subTitle"]) + (
                "<p><a href='%s'>查看详情</a></p>" % html.escape(link) if link.startswith("http") else ""))
        if path.startswith("/bOrder/report/detail"):
            o = S().one("bgOrders", myOrderId=q.get("myOrderId", "")) if q.get("myOrderId") else None
            if o is None and q.get("userId"):
                o = (S().rows("bgOrders", userId=q["userId"], **({"bossId": q["bossId"]} if q.get("bossId") else {}))
                     or [None])[-1]  # only the asking recruiter's check
            if o and o["orderStatus"] == 3:
                return 200, "text/html; charset=utf-8", page("背景调查报告", rows_html(o, ["userName", "checkedResult"]))
            return 200, "text/html; charset=utf-8", page("背景调查报告", "<p>暂无报告</p>")
    return 404, "text/html; charset=utf-8", page("页面不存在", "")
