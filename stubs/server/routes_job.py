# Stand-in for the app's backend server: positions, company side, candidates, interviews, messages, IM helpers.
import store
from core import (Refuse, route, ok, S, user, user_or_none, pos_out, company_out, resume_brief,
                  resume_per, company_per, rights, boss_vip, vip_active, visible_positions, minutes, city_name, sort_name,
                  calling_name, dic_name, by_ease, ago, distance, city_chain, sort_chain, POS_KEYS,
                  COMPANY_KEYS)


def pos(pid):
    p = S().one("positions", id=pid) if str(pid).strip() else None
    if p is None:
        raise Refuse(1, "职位不存在")
    return p


def contains(text, kw):
    return not kw or kw.lower() in (text or "").lower()


# ---------- positions (seeker side) ----------
# the salary filter's codes (BottomView.wish_salary, "0" 不限) as ranges in k; a position's range must overlap
SALARY_CODES = {"1": (1, 3), "2": (3, 5), "3": (5, 8), "4": (8, 10), "5": (10, 15), "6": (15, 20), "8": (20, 50),
                "7": (50, 10 ** 6)}


def search_positions(f, part=None):
    kw = f.s("keyword")
    rows = []
    for p in visible_positions():
        wt = str(p.get("workType") or "1")
        if part is True and wt != "2" or part is False and wt == "2":
            continue
        comp = (user_or_none(p["userId"]) or {}).get("company", {})
        if kw and not (contains(p.get("postName"), kw) or contains(comp.get("companyShortName"), kw)
                       or contains(p.get("postTypeName"), kw) or contains(p.get("jobsortIdName"), kw)):
            continue
        if f.s("postName") and not f.s("jobsortId") and not contains(p.get("postName"), f.s("postName")):  # with a category, postName is its name
            continue
        want = {f.s(k) for k in ("postTypeId", "secondJobIntentionId", "thirdJobIntentionId") if f.s(k)}
        if want and not want & sort_chain(p.get("postTypeId") or p.get("jobsortId")):
            continue
        if f.s("jobsortId") and f.s("jobsortId") not in sort_chain(p.get("jobsortId")):
            continue
        cities = {f.s(k) for k in ("cityId", "secondExpectCityId") if f.s(k)}
        if cities and not cities & city_chain(p.get("cityId")):
            continue
        if any(f.s(k) not in ("", "0", "-1", "-2") and f.s(k) != str(p.get(k)) for k in ("workYear", "settleStyle")):
            continue
        # the experience filter travels in workYearRan (work_exp_new codes, -2 不限; workYear is always -2)
        if f.s("workYearRan") not in ("", "0", "-2") and str(p.get("workYearRan") or "-2") not in ("-2", f.s("workYearRan")):
            continue
        if f.s("degreeId") not in ("", "0", "5") and f.s("degreeId") != str(p.get("degreeId")):  # 5: 不限
            continue
        if f.s("reqSex") not in ("", "0") and str(p.get("reqSex") or "0") not in ("0", f.s("reqSex")):
            continue
        lo, hi = SALARY_CODES.get(f.s("latestSalary"), (0, 0))
        if hi and str(p.get("highestSalary")).isdigit() and str(p.get("latestSalary")).isdigit() \
                and (int(p["highestSalary"]) < lo or int(p["latestSalary"]) > hi):
            continue
        rows.append(p)
    rows.sort(key=lambda p: (p.get("hotUntil", "") >= store.today(), p.get("updateDate", "")), reverse=True)
    viewer = f.s("userId") or None
    out = []
    for p in rows:
        boss = user_or_none(p["userId"]) or {}
        d = pos_out(p, viewer=viewer)
        d["distance"] = distance(f.s("lat"), f.s("lon"), boss.get("lat"), boss.get("lon"))
        out.append(d)
    if f.s("lat") and f.s("lon"):
        out.sort(key=lambda d: km(d["distance"]))
    return f.page(out)


def km(s):
    return float(s) if s else 1e9


@route("/search/searchPosition.do", "/search/searchPositionByAuto.do", "/search/searchNearPosition.do",
       "/api/searchPosition", "/api/searchPositionByAuto")
def search_pos(f, files):
    return ok(search_positions(f, f.s("workType") == "2"))


@route("/search/partime/position", "/search/partime/position/recommon.do", "/search/partime/position/near.do",
       "/api/getPartPos", "/api/getPartRecommonPos", "/api/getPartNearPos")
def search_part(f, files):
    return ok(search_positions(f, True))


@route("/position/getPositionDetail.do", "/api/getPositionDetail")
def pos_detail(f, files):
    p = pos(f.need("posId")[0])
    viewer = f.s("personId") or f.s("userId") or None
    if viewer and str(viewer) != str(p["userId"]):
        p["viewedCount"] = p.get("viewedCount", 0) + 1
    return ok(pos_out(p, viewer=viewer))


@route("/position/getPositionDateDiffsByUserId.do", "/position/getPositionListByUserId.do")
def boss_pos_list(f, files):
    uid = f.need("userId")[0]
    wt = f.s("workType", "1")  # none sent: full-time (the app's full-time list; its part-time tab sends 2)
    rows = [p for p in S().rows("positions", userId=uid) if str(p.get("posStatus")) == "2"
            and (wt not in ("1", "2") or str(p.get("workType") or "1") == wt)]  # workType 3: all
    return ok([pos_out(p) for p in f.page(rows)])


def apply_check(u, p):
    r = u.get("resume", {})
    if not (u.get("userName") and r.get("userSexId") not in (None, "")):
        return 100, "请先完善基本信息"
    if str(p.get("workType") or "1") == "2":
        return 0, ""
    if not ((r.get("jobIntentionId") or r.get("jobsortId")) and (r.get("expectCityId") or r.get("cityIdPt"))):
        return 101, "请先完善简历"
    if not S().rows("edu", userId=u["id"]):
        return 102, "请先填写教育经历"
    if not S().rows("work", userId=u["id"]) and str(r.get("userWorkYear", r.get("workYear", ""))) not in ("0", "-1"):
        return 103, "请先填写工作经历"
    if not r.get("highLightDes"):
        return 104, "请先填写自我描述"
    return 0, ""


@route("/favorite/savePositionFavorite.do", "/api/savePositionFavorite")
def apply(f, files):
    uid, pid = f.need("userId", "posId")
    u, p = user(uid), pos(pid)
    if str(p.get("posStatus")) != "2":
        raise Refuse(1, "该职位已关闭")
    if str(p["userId"]) == str(uid):
        raise Refuse(1, "不能投递自己发布的职位")
    code, msg = apply_check(u, p)
    if code:
        return {"code": code, "msg": msg, "data": None}
    if S().one("applies", userId=uid, posId=pid):
        raise Refuse(1, "您已投递过该职位")
    S().add("applies", {"userId": int(uid), "posId": int(pid), "bossId": p["userId"], "isRead": 0})
    add_history("boss", p["userId"], uid, pid, 0)  # 0: the app's "interested/delivered" (its own saveBossHistory after applying)
    return ok(None, "投递成功")


@route("/favorite/check/personal/im.do")
def check_im(f, files):
    uid, pid = f.need("userId", "posId")
    code, msg = apply_check(user(uid), pos(pid))
    return {"code": code, "msg": msg or "可以沟通", "data": None}


def fav_item(p, viewer, when):
    return {"positionDTO": pos_out(p, viewer=viewer), "dateDiffEN": ago(when), "posId": p["id"]}


@route("/favorite/getPositionFavoriteListByPage.do", "/api/getPositionFavoriteListByPage")
def applied_list(f, files):
    uid = f.need("userId")[0]
    wt = f.s("workType", "1")  # none sent: full-time (the app's full-time list; its part-time tab sends 2)
    rows = []
    for a in reversed(S().rows("applies", userId=uid)):
        p = S().one("positions", id=a["posId"])
        if p and (not wt or str(p.get("workType") or "1") == wt):
            rows.append(fav_item(p, uid, a["createDate"]))
    return ok(f.page(rows), count=len(rows))


@route("/friends/get/im/position/list", "/api/getPositionImListByPage")
def im_pos_list(f, files):
    uid = f.need("userId")[0]
    wt = f.s("workType", "1")  # none sent: full-time (the app's full-time list; its part-time tab sends 2)
    rows, seen = [], set()
    for fr in reversed(S().rows("friends", easemobUserName="p%s" % uid)):
        p = S().one("positions", id=fr.get("posId")) if fr.get("posId") else None
        if p and p["id"] not in seen and (not wt or str(p.get("workType") or "1") == wt):
            seen.add(p["id"])
            rows.append(fav_item(p, uid, fr["createDate"]))
    return ok(f.page(rows), count=len(rows))


@route("/favorite/query/apply/result")
def apply_result(f, files):
    uid, ids = f.need("userId", "posIds")
    return ok([{"posId": int(i)} for i in ids.split(",") if i and S().one("applies", userId=uid, posId=i)])


# history: "person" rows are events shown to the seeker (personId), "boss" rows to the recruiter (bossId)
def add_history(side, owner, other, pid, op):
    row = {"side": side, "personId": int(other) if side == "boss" else int(owner),
           "bossId": int(owner) if side == "boss" else int(other), "posId": int(pid) if str(pid).isdigit() else 0,
           "operateType": int(op), "lookFlag": 2}  # lookFlag: 2 not seen yet (as the app reads it), 1 seen
    old = S().one("history", side=side, personId=row["personId"], bossId=row["bossId"], posId=row["posId"],
                  operateType=row["operateType"])
    if old:
        old.update({"updateDate": store.now(), "lookFlag": 2})
        return old
    return S().add("history", row)


@route("/history/getPersonalHistoryListByPage.do")
def person_history(f, files):
    pid = f.need("personId")[0]
    out = []
    for h in reversed(S().rows("history", side="person", personId=pid)):
        b = user_or_none(h["bossId"])
        if b and h["operateType"] != 2:  # 2 (took my contact) has its own list; TrendsListDao would call it a new post
            p = S().one("positions", id=h["posId"]) or {}
            out.append({"bossId": b["id"], "companyShortName": b.get("company", {}).get("companyShortName", ""),
                        "userPhoto": b.get("userPhoto", ""), "userName": b.get("userName", ""), "personId": int(pid),
                        "posId": h["posId"], "intervalTime": minutes(h["updateDate"]), "updateDate": h["updateDate"],
                        "operateType": h["operateType"], "workType": p.get("workType", 1)})
    return ok(f.page(out), count=len(out))


@route("/boss/getBossHistoryListByPage.do")
def boss_history(f, files):
    bid = f.need("bossId")[0]
    out = []
    for h in reversed(S().rows("history", side="boss", bossId=bid)):
        u = user_or_none(h["personId"])
        if u:
            p = S().one("positions", id=h["posId"]) or {}
            out.append({"operateType": h["operateType"], "userPhoto": u.get("userPhoto", ""),
                        "userName": u.get("userName", ""), "personId": u["id"], "posId": h["posId"],
                        "intervalTime": minutes(h["updateDate"]), "updateDate": h["updateDate"],
                        "bossPosName": p.get("postName", "")})
    return ok(f.page(out), count=len(out))


@route("/boss/saveBossHistory.do", "/api/saveBossHistory")
def save_boss_history(f, files):
    pid, bid = f.need("personId", "bossId")
    user(pid), user(bid)
    add_history("boss", bid, pid, f.s("posId", "0"), f.i("operateType", 1))
    return ok(None)


@route("/boss/saveBossHistoryByPublishPos.do")
def save_boss_history_pub(f, files):
    pid = f.need("personId")[0]
    u = user(pid)
    r = u.get("resume", {})
    for p in visible_positions():
        if str(p.get("postTypeId")) == str(r.get("jobIntentionId")) and str(p["userId"]) != str(pid):
            add_history("boss", p["userId"], pid, p["id"], 4)
    return ok(None)


@route("/history/savePersonalHistory.do")
def save_person_history(f, files):
    pid, bid = f.need("personId", "bossId")
    user(pid), user(bid)
    add_history("person", pid, bid, f.s("posId", "0"), f.i("operateType", 1))
    return ok(None)


@route("/history/savePersonalHistoryByPublishPos.do")
def save_person_history_pub(f, files):
    bid, pid = f.need("bossId", "posId")
    p = pos(pid)
    for u in S().d["users"]:
        r = u.get("resume", {})
        if not u.get("cancelled") and u["id"] != int(bid) and r.get("jobIntentionId") and \
                str(r.get("jobIntentionId")) == str(p.get("postTypeId")):
            add_history("person", u["id"], bid, pid, 4)
    return ok(None)


def hot_words(texts):
    count = {}
    for t in texts:
        if t:
            count[t] = count.get(t, 0) + 1
    return [k for k, _ in sorted(count.items(), key=lambda x: -x[1])][:10]


@route("/common/get/hot/keyword", "/api/getHotKeyword")
def hot_keyword(f, files):
    if f.s("searchType") == "1":  # the recruiter's resume search sends 1, the job seeker 2
        return ok(hot_words(u.get("resume", {}).get("jobIntentionTypeName") for u in S().d["users"] if not u.get("cancelled")))
    return ok(hot_words(p.get("postName") for p in visible_positions() if str(p.get("workType")) != "2"))


@route("/common/parttime/hot/keyword", "/api/getPartHotKeyword")
def hot_part_keyword(f, files):
    if f.s("searchType") == "1":  # the recruiter's part-time resume search sends 1: resume intentions as above
        return hot_keyword(f, files)
    return ok(hot_words(p.get("postName") for p in visible_positions() if str(p.get("workType")) == "2"))


@route("/report/savePosReport.do")
def pos_report(f, files):
    uid, pid, why = f.need("reportUserId", "posId", "reportReason")
    user(uid), pos(pid)
    S().add("posReport", {"reportUserId": uid, "posId": pid, "reportReason": why, "status": 0})
    return ok(None, "举报成功")


@route("/position/wechat/share/details")
def pos_share_image(f, files):
    p = pos(f.need("posId")[0])
    comp = (user_or_none(p["userId"]) or {}).get("company", {})
    logo = comp.get("comLogo", "")  # SharePosShowActivity loads image as is: a full URL
    return ok({"image": "http://img.example" + logo if logo.startswith("/") else logo, "postName": p.get("postName", "")})


# ---------- company side ----------
def update_company(u, f, keys):
    c = u.setdefault("company", {})
    for k in keys:
        if k in f:
            if k in ("userName", "email", "wechat"):
                u[k] = f[k]
            else:
                c[k] = f[k]
    if f.s("cityId") and not f.s("cityName"):
        c["cityName"] = city_name(f.s("cityId"))
    if f.s("calling") and not f.s("callingName"):
        c["callingName"] = calling_name(f.s("calling"))


@route("/company/getMyCompanyBaseInfo.do")
def my_company(f, files):
    return ok(company_out(user(f.need("userId")[0])))


@route("/company/saveMyCompanyByFirstStep.do")
def company_first(f, files):
    uid = f.need("userId", "userName", "companyShortName", "companyUserPosition", "cityId")[0]
    update_company(user(uid), f, COMPANY_KEYS + ["userName", "email"])
    return ok(None, "保存成功")


@route("/company/updateMyCompany.do")
def company_update(f, files):
    u = user(f.need("userId")[0])
    update_company(u, f, COMPANY_KEYS + ["userName", "email", "wechat"])
    return ok(None, "保存成功")


@route("/company/init/data.do")
def company_init(f, files):
    user(f.need("userId")[0]).setdefault("company", {})
    return ok(None)


@route("/company/center/data.do")
def company_center(f, files):
    return ok({"bossVip": boss_vip(user(f.need("userId")[0]))})


# addresses
@route("/bossAddressStorageList/list")
def addr_list(f, files):
    uid = f.need("userId")[0]
    rows = [{k: a.get(k, "") for k in ("id", "cityId", "cityName", "companyAddress", "defaultValue")}
            for a in S().rows("addresses", userId=uid)]
    return ok(f.page(rows), count=len(rows))


@route("/bossAddressStorageList/save", "/bossAddressStorageList/update")
def addr_save(f, files):
    uid, addr = f.need("userId", "companyAddress")
    user(uid)
    a = S().one("addresses", id=f.s("id"), userId=uid) if f.s("id") else None
    if f.get("_path").endswith("update") and a is None:
        raise Refuse(1, "地址不存在")
    if a is None:
        a = S().add("addresses", {"userId": int(uid), "defaultValue": 0 if S().rows("addresses", userId=uid) else 1})
    a.update({"companyAddress": addr, "cityId": f.s("cityId"), "cityName": f.s("cityName") or city_name(f.s("cityId"))})
    return ok({"id": a["id"]}, "保存成功")


@route("/bossAddressStorageList/delete")
def addr_delete(f, files):
    uid, aid = f.need("userId", "id")
    if not S().remove("addresses", id=aid, userId=uid):
        raise Refuse(1, "地址不存在")
    return ok(None, "删除成功")


@route("/bossAddressStorageList/upDefaultAddress")
def addr_default(f, files):
    uid, aid = f.need("userId", "id")
    rows = S().rows("addresses", userId=uid)
    if not any(str(a["id"]) == aid for a in rows):
        raise Refuse(1, "地址不存在")
    for a in rows:
        a["defaultValue"] = 1 if str(a["id"]) == aid else 0
    return ok(None)


# own positions and publishing rights
def open_count(uid, exclude=None):
    return len([p for p in S().rows("positions", userId=uid) if str(p.get("posStatus")) == "2" and p["id"] != exclude])


def quota(u):
    free = S().dic["packages"]["freePositions"]
    if vip_active(u.get("bossVipEnd")):
        return max(free, rights(u)["vipPositionNum"])
    return free


def can_open(u, exclude=None):
    return open_count(u["id"], exclude) < quota(u)


@route("/position/getPositionsByUserId.do")
def my_positions(f, files):
    uid = f.need("userId")[0]
    wt = f.s("workType")
    rows = [pos_out(p) for p in S().rows("positions", userId=uid)
            if str(p.get("posStatus")) == "2" and (wt not in ("1", "2") or str(p.get("workType") or "1") == wt)]
    return ok(rows)


@route("/position/getValidPositionListByUserId.do")
def my_valid_positions(f, files):
    uid = f.need("userId")[0]
    wt, st = f.s("workType"), f.s("posStatus")
    rows = [p for p in reversed(S().rows("positions", userId=uid))
            if (wt not in ("1", "2") or str(p.get("workType") or "1") == wt) and (not st or str(p.get("posStatus")) == st)]  # 3: all
    return ok([pos_out(p, deep=False) for p in f.page(rows)], count=len(rows))


@route("/position/new/check/publish/auth")
def publish_auth(f, files):
    u = user(f.need("userId")[0])
    if company_per(u) < 100:
        return {"code": 100, "msg": "请先完善公司信息", "data": None}
    if f.s("posId"):
        pos(f.s("posId"))
        return ok(None, "可以编辑")
    if not can_open(u):
        return {"code": 160, "msg": "免费职位数已用完，开通VIP可发布更多职位", "data": None}
    return ok(None, "可以发布")


@route("/position/new/savePosition.do")
def save_position(f, files):
    uid = f.need("userId", "postName", "cityId")[0]
    u = user(uid)
    if company_per(u) < 100:
        return {"code": 100, "msg": "请先完善公司信息", "data": None}
    wt = f.s("workType", "1")
    if wt == "2":
        f.need("jobsortId", "salaryPt")
    else:
        f.need("postTypeId", "latestSalary", "highestSalary")
        if f.s("latestSalary").isdigit() and f.s("highestSalary").isdigit() and int(f.s("latestSalary")) > int(f.s("highestSalary")):
            raise Refuse(1, "最低薪资不能高于最高薪资")
    if f.s("posId"):
        p = pos(f.s("posId"))
        if str(p["userId"]) != str(uid):
            raise Refuse(1, "无权修改该职位")
    else:
        if not can_open(u):
            return {"code": 160, "msg": "免费职位数已用完，开通VIP可发布更多职位", "data": None}
        p = S().add("positions", {"userId": int(uid), "posStatus": 2, "viewedCount": 0})
    p.update({k: f.s(k) for k in POS_KEYS if k in f})
    p["workType"] = wt
    if not p.get("cityName"):
        p["cityName"] = city_name(p["cityId"])
    if p.get("jobsortId") and not p.get("jobsortIdName"):
        p["jobsortIdName"] = sort_name(p["jobsortId"])
    if p.get("postTypeId") and not p.get("postTypeName"):
        p["postTypeName"] = sort_name(p["postTypeId"])
    if p.get("degreeId") and not p.get("degreeName"):
        p["degreeName"] = dic_name("degrees", p["degreeId"])
    p["updateDate"] = store.now()
    return ok({"posId": p["id"]}, "保存成功")


def own_positions(f):
    uid, ids = f.need("userId", "posIds")
    user(uid)
    ps = [pos(i) for i in ids.split(",") if i]
    for p in ps:
        if str(p["userId"]) != str(uid):
            raise Refuse(1, "无权操作该职位")
    return ps


@route("/position/deletePosition.do")
def delete_position(f, files):
    for p in own_positions(f):
        S().remove("positions", id=p["id"])
        S().remove("applies", posId=p["id"])
    return ok(None, "删除成功")


@route("/position/updatePositionPosStatus.do")
def pos_status(f, files):
    st = f.need("posStatus")[0]
    ps = own_positions(f)
    u = user(f.s("userId"))
    for p in ps:
        if st in ("0", "2"):
            if str(p.get("posStatus")) != "2" and not can_open(u, p["id"]):
                return {"code": 170, "msg": "开放职位数已达上限，请开通VIP", "data": None}
            p["posStatus"] = 2
        elif st in ("1", "6"):
            p["posStatus"] = int(st)
        else:
            raise Refuse(1, "状态不正确")
        p["updateDate"] = store.now()
    return ok(None, "操作成功")


@route("/position/open/released")
def pos_open(f, files):
    uid, pid = f.need("userId", "posId")
    u, p = user(uid), pos(pid)
    if str(p["userId"]) != uid:
        raise Refuse(1, "无权操作该职位")
    opened = p.get("openUntil", "") >= store.today()
    if not opened and not (vip_active(u.get("bossVipEnd")) and can_open(u, p["id"])):
        return {"code": 170, "msg": "开放职位需要开通VIP", "data": None}
    p["posStatus"] = 2
    return ok(None, "职位已开放")


@route("/positionExt/savaRevertDate.do")
def pos_revert(f, files):
    p = pos(f.need("posId")[0])
    p["revertDate"] = store.now()
    return ok(None)


@route("/free/get/right")
def free_right(f, files):
    u = user(f.need("userId")[0])
    q, n = quota(u), open_count(u["id"])
    # the tip tells how many positions are left, so it shows while some are; isFreeModel is the free-download mode
    return ok({"isShowPositionTip": n < q, "publishPosNum": max(q - n, 0),
               "positionTip": "您还可以发布%d个职位" % max(q - n, 0), "isFreeModel": S().dic["packages"]["freeModel"]})


@route("/free/company/info/precent")
def free_company_precent(f, files):
    from core import info_percent
    u = user(f.need("userId")[0])
    p = info_percent(u)
    return ok({"tipContent": "公司信息完善度%d%%，完善后更吸引求职者" % p if p < 100 else "", "isShowTip": p < 100,
               "tipType": 1})


# the app's "any" values of the resume filters (BottomView: degree 5, work year -2, salary 0)
ANY_VALUE = {"userDegreeId": ("0", "5"), "userWorkYear": ("0", "-2"), "expectSalary": ("0", "-1"), "workDateType": ("0", "-1")}


# their range codes (BottomView.workYear_value, wish_salary_value) over the resume's years (-1: new graduate) and k salary
RANGES = {"userWorkYear": {"1": (-1, -1), "2": (1, 3), "3": (3, 5), "4": (5, 8), "5": (8, 10), "6": (10, 99)},
          "expectSalary": {"1": (1, 3), "2": (3, 5), "3": (5, 8), "4": (8, 10), "5": (10, 15), "6": (15, 20),
                           "8": (20, 50), "7": (50, 999)}}


def misses(want, have, k):
    span = RANGES.get(k, {}).get(want)
    if span:
        return not (have.lstrip("-").isdigit() and span[0] <= int(have) <= span[1])
    return want != have


def resume_filtered(f, r, keys):
    return any(f.s(k) not in ("",) + ANY_VALUE.get(k, ()) and misses(f.s(k), str(r.get(k)), k) for k in keys)


# resume search
def seekers(f):
    kw = f.s("keyword")
    me = f.s("userId") or f.s("bossId")
    out = []
    for u in S().d["users"]:
        r = u.get("resume", {})
        if u.get("cancelled") or str(u["id"]) == me or not u.get("userName") or str(r.get("hideOrOpen")) == "1":
            continue
        if resume_per(u) < 70:
            continue
        if kw and not any(contains(x, kw) for x in (u.get("userName"), r.get("jobIntentionTypeName"), r.get("highLightDes"),
                                                   r.get("jobsortIdName"), r.get("selfLable"))):
            continue
        if f.s("jobIntentionId") and not any(f.s("jobIntentionId") in sort_chain(r.get(k)) for k in
                                             ("jobIntentionId", "secondJobIntentionId", "thirdJobIntentionId") if r.get(k)):
            continue
        # an id that is no city (the app's default city_id "1") filters nothing
        if city_name(f.s("expectCityId")) and not any(f.s("expectCityId") in city_chain(r.get(k)) for k in
                                           ("expectCityId", "secondExpectCityId") if r.get(k)):
            continue
        if f.s("jobsortId") and f.s("jobsortId") not in sort_chain(r.get("jobsortId")):
            continue
        if f.s("cityIdPt") and f.s("cityIdPt") not in city_chain(r.get("cityIdPt")):
            continue
        if f.s("reqSex") not in ("", "0") and f.s("reqSex") != str(r.get("userSexId")):
            continue
        if resume_filtered(f, r, ("userDegreeId", "userWorkYear", "expectSalary", "workDateType")):
            continue
        out.append(u)
    out.sort(key=lambda u: u.get("lastLoginDate", ""), reverse=True)
    cards = []
    for u in out:
        d = resume_brief(u, me)
        d["distance"] = distance(f.s("lat"), f.s("lon"), u.get("lat"), u.get("lon"))
        cards.append(d)
    if f.s("lat") and f.s("lon"):
        cards.sort(key=lambda d: km(d["distance"]))
    return f.page(cards)


@route("/search/searchResume.do", "/search/searchNearResume.do", "/search/partime/resume", "/search/partime/resume/near.do")
def search_resume(f, files):
    return ok(seekers(f))


def card(u, viewer, extra=None):
    b = resume_brief(u, viewer)
    d = {"myResumeDTO": b, "myResume": b, "resId": u["id"]}
    d.update({k: b[k] for k in ("userId", "cityName", "jobIntentionName", "degreeName", "userSexId", "expectSalary",
                                "highLightDes", "userWorkYear", "userPhoto", "userName", "selfLable")})
    d.update(extra or {})
    return d


@route("/favorite/get/deliver/list")
def deliveries(f, files):
    bid = f.need("bossId")[0]
    rows = []
    for a in reversed(S().rows("applies", bossId=bid)):
        if f.s("posId") and f.s("posId") != str(a["posId"]):
            continue
        if f.s("isRead") != "" and f.s("isRead") != str(a.get("isRead", 0)):
            continue
        u, p = user_or_none(a["userId"]), S().one("positions", id=a["posId"])
        if u and p:
            r = u.get("resume", {})
            if f.s("expectCityId") and not any(f.s("expectCityId") in city_chain(r.get(k)) for k in  # a city covers its areas
                                               ("expectCityId", "secondExpectCityId") if r.get(k)):
                continue
            if resume_filtered(f, r, ("userDegreeId", "userWorkYear", "expectSalary")):
                continue
            rows.append(card(u, bid, {"posId": p["id"], "deliverPostName": p.get("postName", ""), "postName": p.get("postName", ""),
                                      "isRead": a.get("isRead", 0), "id": a["id"]}))
    return ok(f.page(rows), count=len(rows))


@route("/resumeFav/saveResumeFavorite.do")
def resume_fav(f, files):
    uid, rid = f.need("userId", "resId")
    user(uid), user(rid, "简历")
    old = S().one("resumeFav", userId=uid, resId=rid)
    if old:  # the app saves again on every contact (no toggle): keep it, the latest position wins
        old["posId"] = f.s("posId") or old.get("posId", "")
        return ok(None, "收藏成功")
    S().add("resumeFav", {"userId": int(uid), "resId": int(rid), "posId": f.s("posId")})
    return ok(None, "收藏成功")


def card_list(f, rows, viewer):
    out = []
    for uid, extra in rows:
        u = user_or_none(uid)
        if u:
            out.append(card(u, viewer, extra))
    return ok(f.page(out), count=len(out))


def pos_extra(pid):
    p = S().one("positions", id=pid) if pid else None
    return {"posId": p["id"] if p else "", "postName": p.get("postName", "") if p else ""}


@route("/resumeFav/getResumeEasemobUserListByPage.do", "/resumeFav/getResumeChatListByPage.do")
def chat_resumes(f, files):
    bid = f.s("bossId") or f.need("userId")[0]
    rows, seen = [], set()
    for fr in reversed(S().rows("friends", friendUserName="b%s" % bid)):
        u = by_ease(fr["easemobUserName"])
        if u and u["id"] not in seen and (not f.s("posId") or f.s("posId") == str(fr.get("posId"))):
            seen.add(u["id"])
            rows.append((u["id"], pos_extra(fr.get("posId"))))
    return card_list(f, rows, bid)


@route("/boss/getResumeViewedListByPage.do")
def viewed_resumes(f, files):
    bid = f.s("bossId") or f.need("userId")[0]
    rows = [(h["personId"], pos_extra(h["posId"])) for h in reversed(S().rows("history", side="person", bossId=bid))
            if h["operateType"] == 1 and (not f.s("posId") or f.s("posId") == str(h["posId"]))]
    return card_list(f, rows, bid)


@route("/favorite/getPositionFavViewedListByPage.do")
def fav_resumes(f, files):
    bid = f.s("bossId") or f.need("userId")[0]
    rows = [(r["resId"], pos_extra(r.get("posId"))) for r in reversed(S().rows("resumeFav", userId=bid))]
    return card_list(f, rows, bid)


@route("/viewMobile/getResumeFavoriteListByPage.do")
def downloaded_resumes(f, files):
    bid = f.need("bossId")[0]
    rows = [(v["userId"], {}) for v in reversed(S().rows("viewMobile", bossId=bid))]
    return card_list(f, rows, bid)


@route("/resumeFilter/save")
def filter_save(f, files):
    bid, uid, res = f.need("bossId", "userId", "result")
    user(bid), user(uid)
    row = S().one("resumeFilter", bossId=bid, userId=uid) or S().add("resumeFilter", {"bossId": bid, "userId": uid})
    row.update({"result": int(res), "reasonType": f.s("reasonType"), "reasonDesc": f.s("reasonDesc"),
                "posId": f.s("posId"), "postName": f.s("postName")})
    return ok(None, "标记成功")


@route("/resumeFilter/list")
def filter_list(f, files):
    bid = f.need("bossId")[0]
    out = []
    for r in reversed(S().rows("resumeFilter", bossId=bid)):
        u = user_or_none(r["userId"])
        if u and (not f.s("result") or f.s("result") == str(r["result"])):
            out.append({"result": r["result"], "resultName": dic_name("filterResults", r["result"]),
                         "myResumeDTO": resume_brief(u, bid)})
    return ok(f.page(out), count=len(out))


@route("/report/resume/save")
def report_resume(f, files):
    uid, bid, why = f.need("userId", "bossId", "resonType")
    u = user(uid)
    user(bid)
    if S().one("resumeReport", userId=uid, bossId=bid):
        raise Refuse(1, "您已举报过该简历")
    S().add("resumeReport", {"userId": uid, "bossId": bid, "resonType": why, "status": 1,  # 1 waiting, 2 upheld, 3 rejected
                             "resonTypeName": dic_name("reportReasons", why) or why, "auditResult": "",
                             "userName": u.get("userName", ""), "userPhoto": u.get("userPhoto", "")})
    return ok(None, "举报成功")


@route("/report/resume/list")
def report_list(f, files):
    from core import report_dto
    bid = f.need("bossId")[0]
    out = []
    for r in reversed(S().rows("resumeReport", bossId=bid)):
        u = user_or_none(r["userId"])
        if u and (f.s("status") == "" or f.s("status") == str(r["status"])):
            d = resume_brief(u, bid)
            d["reportResumeDTO"] = report_dto(r)
            out.append(d)
    return ok(f.page(out), count=len(out))


@route("/rights/getMemberRightsByUserId.do")
def member_rights(f, files):
    return ok(rights(user(f.need("userId")[0])))


@route("/rights/processMemberRightsForMaxMobile.do")
def view_mobile(f, files):
    uid, bid = f.need("userId", "bossId")
    u, b = user(uid, "简历"), user(bid)
    if not S().one("viewMobile", bossId=bid, userId=uid):
        if not [p for p in S().rows("positions", userId=bid) if str(p.get("posStatus")) == "2"]:
            return {"code": 102, "msg": "请先发布职位后再查看联系方式", "data": None}
        r = b.setdefault("rights", {})
        if int(r.get("maxViewResumeMobile", 0)) <= 0:
            return {"code": 2, "msg": "简历下载次数不足，请购买简历套餐", "data": None}
        r["maxViewResumeMobile"] = int(r["maxViewResumeMobile"]) - 1
        S().add("viewMobile", {"bossId": int(bid), "userId": int(uid)})
        add_history("person", uid, bid, 0, 2)
    att = u.get("attach") or {}
    return ok({"userMobile": u.get("mobile", ""), "userEmail": u.get("email", ""), "userName": u.get("userName", ""),
               "resumeAttachFileName": att.get("url", "")}, "获取成功")  # opened as the page address


@route("/authReal/upload.do")
def auth_upload(f, files):
    from routes_user import need_file
    bid = f.need("bossId")[0]
    u = user(bid)
    path = S().save_file(*need_file(files)[1:])
    old = u.get("authReal") or {}
    u["authReal"] = {"id": old.get("id") or S().next_id(), "bossId": int(bid), "bossStatus": 1, "cardPicUrl": path,
                     "checkReason": ""}
    return ok(None, "上传成功")


@route("/loan/queryUserInfoForXJD")
def loan(f, files):
    user(f.need("userId")[0])
    return ok(None)


# ---------- companies ----------
def companies(f):
    kw = f.s("keyword")
    out = []
    for u in S().d["users"]:
        c = u.get("company", {})
        if u.get("cancelled") or company_per(u) < 100:
            continue
        if f.s("cityId") and f.s("cityId") not in city_chain(c.get("cityId")):
            continue
        if f.s("calling") and f.s("calling") != str(c.get("calling")) and not any(  # a group id matches its industries
                str(g["id"]) == f.s("calling") and str(c.get("calling")) in [str(s["id"]) for s in g["dicList"]]
                for g in S().dic["callings"]):
            continue
        if f.s("queryCompanyScale") and f.s("queryCompanyScale") != str(c.get("companyScale")):
            continue
        if kw and not (contains(c.get("companyShortName"), kw) or contains(c.get("companyLongName"), kw)):
            continue
        out.append(u)
    out.sort(key=lambda u: (u.get("topUntil", "") >= store.today(), u.get("lastLoginDate", "")), reverse=True)
    return [company_out(u, deep=False) for u in f.page(out)]


@route("/jobFair/getCompanyListByPageForSZ.do", "/jobFair/getJobFairCompanyByJobFairIdByPage.do",
       "/company/getCompanyHotListByPageForSZ.do", "/api/getCompanyListByPage", "/api/getCompanyHotListByPage")
def company_list(f, files):
    return ok(companies(f))


@route("/company/query/list", "/api/queryCompanyListByPage")
def company_query(f, files):
    return ok({"companyList": companies(f)})


@route("/specialSub/get")
def special(f, files):
    sub = S().dic["app"]["subjects"].get(f.s("subjectType", "1"), {"subjectPhoto": ""})
    return ok({"subjectPhoto": sub["subjectPhoto"], "companyList": companies(f)})


@route("/jobFair/getCompanyDetailByAPPForSZ.do", "/api/getCompanyDetail")
def company_detail(f, files):
    u = user(f.need("userId")[0], "公司")
    return ok(company_out(u, viewer=f.s("myUserId") or "-"))
