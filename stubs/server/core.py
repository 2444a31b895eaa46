# Stand-in for the app's backend server: routing table, form access and the JSON shapes the app reads.
import math
import time

import store

ROUTES = {}

# keys the app reads as int (getInt / Kotlin Int); sent as JSON numbers
INT_KEYS = {
    "userSexId", "hideOrOpen", "workStatusId", "workType", "bossStatus", "hotFlag", "topFlag", "posStatus",
    "interViewStatus", "orderStatus", "lookFlag", "toggle", "duration", "isLink", "isViewResumeMobile",
    "resumePer", "companyPer", "age", "birthYear", "birthMonth", "reqSex", "parttimeType", "whiteWorkFlag",
    "blackWorkFlag", "isSended", "posCounts", "hotPosCount", "showSides", "appVer", "slideshowStatus", "mark",
    "vipDays", "precent", "deliverCount", "imPositionCount", "fullTimeDeliverCount", "fullTimeImPositionCount",
    "open", "jh_open", "adv_dialog_open", "iGrade", "showFreq", "backgroundFlag", "bossInterviewCount",
    "totalPosCount", "viewResumeMobileCount", "easemobUserCount", "favouriteResumeCout", "infoPercent",
    "isSpecial", "specialCount", "balance", "maxViewResumeMobile", "comHotDay", "comTopDay", "vipPositionNum",
    "pcAdDay", "viewCount", "publishPosNum", "isShowPositionTip", "isFreeModel", "isShowTip", "tipType",
    "praiseCount", "collectCount", "communityCommentCount", "commentCount", "followCount", "fansCount",
    "commentNumber", "commentPraiseNumber", "commentReplyNumber", "praiseNumber", "soundSet", "accessType",
    "viewedCount", "isOpen", "greetType", "operateType", "defaultValue", "unitType", "result", "packageId",
    "userSex", "publishSource", "otherPublishSource", "source", "count", "settleStyle", "workDateType",
    "checkedResult", "shenfenResult", "xueliResult", "fanzuiResult", "jinrongResult", "fayuanResult", "shangyeResult",
    "peopleNum", "reqAgeMax", "reqAgeMin", "salaryPtUnit", "intervalTime", "reasonType", "greetType", "userType"}
# ids and statuses: numeric strings become numbers, empty stays empty
ID_KEYS = {"userId", "posId", "bossId", "personId", "commentId", "id", "status", "resId"}
BOOL_KEYS = {"isShowPositionTip", "isShowTip", "isFreeModel", "isVip", "hasAttach", "praise", "collection"}


class Refuse(Exception):
    def __init__(self, code, msg, data=None):
        Exception.__init__(self, msg)
        self.code, self.msg, self.data = code, msg, data


class Form(dict):
    def s(self, k, default=""):
        v = self.get(k)
        return default if v is None or v == "" or v == "null" else v

    def i(self, k, default=0):
        try:
            return int(float(self.s(k, default)))
        except ValueError:
            return default

    def need(self, *keys):
        for k in keys:
            if self.s(k) == "":
                raise Refuse(1, "缺少参数%s" % k)
        return [self.s(k) for k in keys]

    def page(self, rows, size=10):
        n, sz = max(self.i("pageNo", 1), 1), self.i("pageSize", size) or size
        return rows[(n - 1) * sz: n * sz]


def route(*paths):
    def deco(fn):
        for p in paths:
            ROUTES[p] = fn
        return fn
    return deco


def ok(data=None, msg="成功", **extra):
    out = {"code": 0, "msg": msg, "data": data}
    out.update(extra)
    return out


def fix(v, key=None):
    """Turns numeric strings under INT_KEYS into numbers, recursively."""
    if isinstance(v, dict):
        return {k: fix(x, k) for k, x in v.items()}
    if isinstance(v, list):
        return [fix(x) for x in v]
    if key in BOOL_KEYS and isinstance(v, int):
        return bool(v)
    if key in INT_KEYS and isinstance(v, str):
        try:
            return int(float(v)) if v.strip() else 0
        except ValueError:
            return v
    if key in ID_KEYS and isinstance(v, str) and v.isdigit():
        return int(v)
    return v


# ---------- lookups ----------
def S():
    return store.S


def user(uid, what="用户"):
    u = S().one("users", id=uid) if str(uid).strip() not in ("", "0") else None
    if u is None or u.get("cancelled"):
        raise Refuse(1, what + "不存在")
    return u


def user_or_none(uid):
    u = S().one("users", id=uid) if str(uid).strip() else None
    return None if (u is None or u.get("cancelled")) else u


def by_ease(name):
    if name and name[0] in "pb" and name[1:].isdigit():
        return user_or_none(name[1:])
    return None


def ease_name(u, boss):
    return ("b%d" if boss else "p%d") % u["id"]


def ease_list(u):
    return [{"easemobUserName": ease_name(u, False), "userType": 1},
            {"easemobUserName": ease_name(u, True), "userType": 2}]


def dic_name(dic, idv):
    for e in S().dic.get("names", {}).get(dic, []):
        if str(e[0]) == str(idv):
            return e[1]
    return ""


def city_name(cid):
    for c in S().dic["cities"]:
        if str(c["cityId"]) == str(cid):
            return c["cityName"]
    return ""


def city_chain(cid):
    """The city id with its parents (area -> city -> province), so a city filter also matches its areas."""
    out, by_id = set(), {c["cityId"]: c for c in S().dic["cities"]}
    cid = str(cid)
    while cid and cid not in out:
        out.add(cid)
        cid = by_id[cid]["supId"] if cid in by_id else ""
    return out


def sort_chain(sid):
    """The category id with its parent categories."""
    def walk(lst, path):
        for e in lst:
            here = path + [str(e.get("sortId", e.get("id")))]
            if here[-1] == str(sid):
                return set(here)
            r = walk(e.get("superList", []), here)
            if r:
                return r
        return None
    return walk(S().dic["jobsorts"], []) or walk(S().dic["parttime_sorts"], []) or {str(sid)}


def sort_name(sid):
    def walk(lst):
        for e in lst:
            if str(e.get("sortId", e.get("id"))) == str(sid):
                return e["sortName"]
            r = walk(e.get("superList", []))
            if r:
                return r
        return ""
    return walk(S().dic["jobsorts"]) or walk(S().dic["parttime_sorts"])


def calling_name(cid):
    for c in S().dic["callings"]:
        for s in [c] + c["dicList"]:
            if str(s["id"]) == str(cid):
                return s.get("name") or s.get("pname", "")
    return ""


def active_desc(ts):
    if not ts:
        return ""
    try:
        days = int((time.time() - time.mktime(time.strptime(ts, "%Y-%m-%d %H:%M:%S"))) // 86400)
    except ValueError:
        return ""
    return "今日活跃" if days <= 0 else ("%d天前活跃" % days if days < 30 else "一月前活跃")


def minutes(ts):
    try:
        return max(0, int(time.time() - time.mktime(time.strptime(ts, "%Y-%m-%d %H:%M:%S"))) // 60)
    except (ValueError, TypeError):
        return 0


def ago(ts):
    try:
        sec = int(time.time() - time.mktime(time.strptime(ts, "%Y-%m-%d %H:%M:%S")))
    except (ValueError, TypeError):
        return ""
    if sec < 3600:
        return "%d分钟前" % max(sec // 60, 1)
    if sec < 86400:
        return "%d小时前" % (sec // 3600)
    return "%d天前" % (sec // 86400)


def distance(lat1, lon1, lat2, lon2):
    """Great-circle distance in km as the app reads it ("0.9", "3.2"), "" when a point is unknown."""
    try:
        la1, lo1, la2, lo2 = (math.radians(float(x)) for x in (lat1, lon1, lat2, lon2))
    except (TypeError, ValueError):
        return ""
    a = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    m = 12742000 * math.asin(math.sqrt(min(1.0, a)))
    return "%.1f" % (m / 1000)


def vip_active(end):
    return bool(end) and end >= store.today()


# ---------- shapes ----------
RESUME_KEYS = ["userSexId", "userWorkYear", "workYear", "degreeName", "userDegreeId", "jobIntentionTypeName",
               "jobIntentionId", "secondJobIntentionName", "secondJobIntentionId", "thirdJobIntentionName",
               "thirdJobIntentionId", "calling", "callingName", "hideOrOpen", "expectCityId", "cityName",
               "secondCityName", "secondExpectCityId", "expectSalary", "workStatusId", "workStatusName",
               "highLightDes", "selfLable", "workType", "workDateType", "workDateTypeName", "jobsortId",
               "jobsortIdName", "cityIdPt", "cityIdPtName", "workTimeStart", "workTimeEnd", "salaryMin",
               "salaryMax", "workTimeName"]
USER_KEYS = ["userName", "email", "wechat", "birthYear", "birthMonth", "userPhoto"]
COMPANY_KEYS = ["companyShortName", "companyLongName", "companyUserPosition", "calling", "callingName", "cityId",
                "cityName", "companyLables", "companyIntroduce", "companyScale", "companyWebPage", "companyAddress",
                "comLogo", "inviteCode", "addressLat", "addressLng"]


def resume_per(u):
    r = u.get("resume", {})
    p = 0
    if u.get("userName") and r.get("userSexId") not in (None, "") and r.get("userDegreeId"):
        p += 40
    if (r.get("jobIntentionId") or r.get("jobsortId")) and (r.get("expectCityId") or r.get("cityIdPt")):
        p += 30
    if S().rows("edu", userId=u["id"]):
        p += 15
    if S().rows("work", userId=u["id"]) or str(r.get("userWorkYear", r.get("workYear", ""))) in ("0", "-1"):
        p += 15
    return p


def company_per(u):
    c = u.get("company", {})
    need = ["companyShortName", "companyUserPosition", "cityId"]
    return 100 if u.get("userName") and all(c.get(k) for k in need) else (50 if c else 0)


def info_percent(u):
    c = u.get("company", {})
    keys = ["companyShortName", "companyLongName", "companyUserPosition", "calling", "cityId", "companyLables",
            "companyIntroduce", "companyScale", "companyAddress", "comLogo"]
    return int(100 * sum(1 for k in keys if c.get(k)) / len(keys))


def age_of(u):
    try:
        return max(0, int(time.strftime("%Y")) - int(u.get("birthYear")))
    except (TypeError, ValueError):
        return 0


def mask(m):
    return m[:3] + "****" + m[-4:] if len(m) >= 7 else ""


def my_users(u, full=True):
    d = {"userId": u["id"], "userName": u.get("userName", ""), "userPhoto": u.get("userPhoto", ""),
         "mobile": u.get("mobile", "") if full else mask(u.get("mobile", "")),
         "email": u.get("email", "") if full else "", "wechat": u.get("wechat", "") if full else "",
         "status": u.get("status", 1), "age": age_of(u), "birthYear": u.get("birthYear", 0),
         "birthMonth": u.get("birthMonth", 0), "lastLoginDateEN": active_desc(u.get("lastLoginDate")),
         "isOutsideUser": 0, "resumePer": resume_per(u), "companyPer": company_per(u),
         "easemobList": ease_list(u), "visitorModel": "0"}
    return d


def login_data(u, access=2):
    d = my_users(u)
    d.update({"password": u.get("password", ""), "accessType": access, "uuid": u.get("wxUuid", "")})
    return d


def styles(uid, style_type):
    return [{"id": s["id"], "photo": s["photo"], "photoMin": s["photo"], "photoMax": s["photo"],
             "photoDir": "", "isupload": "1"}
            for s in S().rows("styles", userId=uid, styleType=style_type)]


def greets(u, kind):
    g = u.get("greet", {}).get(kind)
    return [g] if g else []


def resume_out(u, viewer=None):
    r = dict.fromkeys(RESUME_KEYS, "")
    r.update({k: u.get("resume", {}).get(k, "") for k in RESUME_KEYS if k in u.get("resume", {})})
    own = viewer is None or str(viewer) == str(u["id"])
    viewed = own or bool(S().one("viewMobile", bossId=viewer, userId=u["id"]))
    att = u.get("attach")
    filt = S().one("resumeFilter", bossId=viewer, userId=u["id"]) if not own else None
    rep = S().one("resumeReport", bossId=viewer, userId=u["id"]) if not own else None
    r.update({
        "userId": u["id"], "resId": u["id"], "userName": u.get("userName", ""), "userPhoto": u.get("userPhoto", ""),
        "userWorkYear": r["userWorkYear"] or r["workYear"] or "0", "workYear": r["workYear"] or r["userWorkYear"],
        "expectSalary": r["expectSalary"] or "0",  # unset years/salary: "0", the value the app hides
        "jobIntentionName": r["jobIntentionTypeName"], "expectCityName": r["cityName"],
        "myUsers": my_users(u, viewed), "isVip": vip_active(u.get("personalVipEnd")),
        "greetList": greets(u, "1"), "bossInterviewCount": len(S().rows("interviews", personId=u["id"])),
        "easemobUserName": ease_name(u, False), "hasAttach": bool(att), "isViewResumeMobile": 1 if viewed else 0,
        "resumeAttachFileName": att["url"] if att and viewed else "",  # UserDetailActivity opens it as the page address
        "resumeFilterDTO": {"result": filt["result"], "reasonType": filt["reasonType"],
                            "reasonDesc": filt["reasonDesc"]} if filt else None,
        "reportResumeDTO": report_dto(rep) if rep else None,
        "myEducationList": [pick(e, EDU_KEYS) for e in S().rows("edu", userId=u["id"])],
        "myWorkExpList": [pick(e, WORK_KEYS) for e in S().rows("work", userId=u["id"])],
        "myProjectList": [pick(e, PROJ_KEYS) for e in S().rows("proj", userId=u["id"])],
        "userStyleList": styles(u["id"], "resume"), "age": age_of(u),
        "lastLoginDateEN": active_desc(u.get("lastLoginDate")),
        "backgroundFlag": 1 if S().rows("bgOrders", userId=u["id"], orderStatus=2) else 0,
        "distance": "", "hideOrOpen": r["hideOrOpen"] or 2,
    })
    for k in ("salaryMin", "salaryMax", "secondJobIntentionName", "thirdJobIntentionName"):
        r[k] = r[k] or None  # unset: null, as the app's "null" / != null checks read these
    return r


def report_dto(rep):
    return {"status": rep["status"], "statusName": "待审核" if rep["status"] in (0, 1) else "已处理",
            "resonTypeName": rep["resonTypeName"], "auditResult": rep.get("auditResult", ""),
            "userName": rep.get("userName", ""), "userPhoto": rep.get("userPhoto", "")}


EDU_KEYS = ["id", "schoolName", "univsCode", "subjectName", "degreeId", "degreeName", "startTime", "endTime"]
WORK_KEYS = ["id", "companyName", "postId", "posIdName", "postName", "deptName", "startTime", "endTime", "workDes",
             "isHiden"]
PROJ_KEYS = ["id", "projectName", "dutyDes", "projectDes", "startTime", "endTime"]


def pick(row, keys):
    return {k: row.get(k, "") for k in keys}


def resume_brief(u, viewer=None):
    """Flat resume card used by resume lists (plus myUsers and myResume/myResumeDTO nesting by callers)."""
    r = resume_out(u, viewer)
    for k in ("myEducationList", "myWorkExpList", "myProjectList", "greetList"):
        r.pop(k, None)
    return r


def rights(u):
    r = {"balance": 0, "maxViewResumeMobile": 0, "comHotDay": 0, "comTopDay": 0, "vipPositionNum": 0, "pcAdDay": 0}
    r.update(u.get("rights", {}))
    return r


def boss_vip(u):
    end = u.get("bossVipEnd", "")
    return {"mark": 1 if vip_active(end) else 0, "vipName": u.get("bossVipName", "") if vip_active(end) else "",
            "endDate": end}


def company_out(u, deep=True, viewer=None):
    c = dict.fromkeys(COMPANY_KEYS, "")
    c.update(u.get("company", {}))
    auth = u.get("authReal")
    hot = u.get("hotUntil", "") >= store.today() if u.get("hotUntil") else False
    top = u.get("topUntil", "") >= store.today() if u.get("topUntil") else False
    pos = [p for p in S().rows("positions", userId=u["id"]) if str(p.get("posStatus")) == "2"]
    c.update({
        "userId": u["id"], "bossId": u["id"], "userName": u.get("userName", ""), "userPhoto": u.get("userPhoto", ""),
        "headPhoto": u.get("userPhoto", ""), "myUsers": my_users(u, viewer is None or str(viewer) == str(u["id"])),
        "easemobUserName": ease_name(u, True), "infoPercent": info_percent(u),
        "authRealBoss": dict(auth) if auth else None,
        "greetBossList": greets(u, "2"), "userStyleList": styles(u["id"], "boss"),
        "totalPosCount": len(pos), "posCounts": len(pos), "hotPosCount": len(pos),
        "hotPosName": pos[0]["postName"] if pos else "", "hotFlag": 1 if hot else 0, "topFlag": 1 if top else 0,
        "companyCityLongName": c.get("cityName", ""), "companyScaleStr": dic_name("scales", c.get("companyScale")) or c.get("companyScale", ""),
        "addressLat": float(c.get("addressLat") or 0), "addressLng": float(c.get("addressLng") or 0),
        "lookFlag": 0, "isSpecial": 0, "specialCount": 0, "pcMemId": "",
        "viewResumeMobileCount": len(S().rows("viewMobile", bossId=u["id"])),
        "easemobUserCount": len(S().rows("friends", friendUserName=ease_name(u, True))),
        "favouriteResumeCout": len(S().rows("resumeFav", userId=u["id"])),
        "bossInterviewCount": len(S().rows("interviews", bossId=u["id"])), "bossVip": boss_vip(u),
        "lastLoginDateEN": active_desc(u.get("lastLoginDate")), "wechat": u.get("wechat", "")})
    if deep:
        c["positionList"] = [pos_out(p, deep=False) for p in pos if str(p.get("workType")) != "2"]
        c["parttimePositionList"] = [pos_out(p, deep=False) for p in pos if str(p.get("workType")) == "2"]
    return c


POS_KEYS = ["postName", "postTypeId", "postTypeName", "jobsortId", "jobsortIdName", "workType", "salaryPt",
            "salaryPtUnit", "settleStyle", "parttimeType", "workDateStart", "workDateEnd", "workDateType",
            "whiteWorkFlag", "blackWorkFlag", "peopleNum", "reqSex", "cityId", "cityName", "reqAgeMin", "reqAgeMax",
            "postDuty", "whiteWorkTimeStart", "whiteWorkTimeEnd", "blackWorkTimeStart", "blackWorkTimeEnd",
            "latestSalary", "highestSalary", "workYearRan", "workYear", "degreeId", "degreeName"]


POS_INT_KEYS = ["salaryPtUnit", "settleStyle", "parttimeType", "workDateType", "whiteWorkFlag", "blackWorkFlag",
                "peopleNum", "reqSex", "reqAgeMin", "reqAgeMax"]


def pos_out(p, deep=True, viewer=None):
    d = dict.fromkeys(POS_KEYS, "")
    d.update({k: p.get(k, "") for k in POS_KEYS if k in p})
    for k in POS_INT_KEYS:  # int fields of the app's position beans (Gson): never ""
        if d[k] == "":
            d[k] = 0
    boss = user_or_none(p["userId"]) or {"id": p["userId"]}
    comp = boss.get("company", {})
    wt = str(d["workType"] or "1")
    applied = viewer is not None and bool(S().one("applies", userId=viewer, posId=p["id"]))
    d.update({
        "id": p["id"], "posId": p["id"], "userId": p["userId"], "bossId": p["userId"], "posStatus": p.get("posStatus", 2),
        "checkReason": p.get("checkReason", ""), "checkDate": p.get("updateDate", ""), "postDate": p.get("createDate", ""),
        "updateDate": p.get("updateDate", ""), "workType": wt, "workTypeName": "兼职" if wt == "2" else "全职",
        "jobsortIdName": d["jobsortIdName"] or sort_name(d["jobsortId"]),
        "salaryPtUnitName": dic_name("salaryUnits", d["salaryPtUnit"]),
        "settleStyleName": dic_name("settleStyles", d["settleStyle"]), "reqSexName": dic_name("reqSex", d["reqSex"]) or "不限",
        "parttimeTypeName": dic_name("parttimeTypes", d["parttimeType"]),
        "workDateTypeName": dic_name("workDateTypes", d["workDateType"]),
        "whiteWorkTimeName": ("%s-%s" % (d["whiteWorkTimeStart"], d["whiteWorkTimeEnd"])) if str(d["whiteWorkFlag"]) == "1" else "",
        "blackWorkTimeName": ("%s-%s" % (d["blackWorkTimeStart"], d["blackWorkTimeEnd"])) if str(d["blackWorkFlag"]) == "1" else "",
        "hotFlag": 1 if p.get("hotUntil", "") >= store.today() else 0,
        "userName": boss.get("userName", ""), "userPhoto": boss.get("userPhoto", ""), "comLogo": comp.get("comLogo", ""),
        "companyShortName": comp.get("companyShortName", ""), "companyUserPosition": comp.get("companyUserPosition", ""),
        "bossStatus": (boss.get("authReal") or {}).get("bossStatus", 0),
        "lastLoginDateEN": active_desc(boss.get("lastLoginDate")), "lastLoginDate": boss.get("lastLoginDate", ""),
        "easemobUserName": ease_name(boss, True), "isFavorite": "1" if applied else "0", "isSended": 1 if applied else 0,
        "distance": "", "lookFlag": 0, "createDateDescribe": ago(p.get("createDate")),
        "viewedCount": p.get("viewedCount", 0), "easemobUserCount": len(S().rows("friends", posId=p["id"], friendUserName=ease_name(boss, True))),
        "comeFrom": "APP", "appType": "SZ", "companyId": p["userId"], "pcMemId": "", "pcPosId": "",
        # PostEditActivity formats validDate with getLong: epoch ms of a paid opening's end, else null
        "validDate": int(time.mktime(time.strptime(p["openUntil"], "%Y-%m-%d")) * 1000) if p.get("openUntil") else None})
    if deep and "company" in boss:
        d["myCompanyDTO"] = company_out(boss, deep=False, viewer=viewer)
    elif deep:
        d["myCompanyDTO"] = None
    return d


def visible_positions():
    out = []
    for p in S().d["positions"]:
        if str(p.get("posStatus")) == "2" and user_or_none(p["userId"]):
            out.append(p)
    return out
