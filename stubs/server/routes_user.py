# Stand-in for the app's backend server: accounts, SMS, resume, dictionaries, version/ads, uploads, shares.
import time

import store
from core import (Refuse, route, ok, S, user, login_data, resume_out, rights, resume_per, company_per, city_name,
                  sort_name, dic_name, calling_name, pick, EDU_KEYS, WORK_KEYS, PROJ_KEYS, vip_active, styles)

SYS = {"deviceInfo", "appType", "appType2", "apiVersion", "apiSign", "userId", "token", "bossId", "posId"}


# ---------- accounts ----------
def by_mobile(m):
    for u in S().d["users"]:
        if u.get("mobile") == m and not u.get("cancelled"):
            return u
    return None


def new_user(mobile, password):
    if by_mobile(mobile):
        raise Refuse(1, "该手机号已注册")
    return S().add("users", {"mobile": mobile, "password": password, "userName": "", "userPhoto": "", "email": "",
                             "wechat": "", "status": 1, "resume": {}, "company": {}, "rights": {}, "greet": {},
                             "deviceTokens": [], "lastLoginDate": store.now()})


def touch(u, f):
    u["lastLoginDate"] = store.now()
    u["loginCount"] = u.get("loginCount", 0) + 1
    for k in ("lon", "lat"):
        if f.s(k):
            u[k] = f.s(k)
    if f.s("deviceToken") and f.s("deviceToken") not in u.setdefault("deviceTokens", []):
        u["deviceTokens"].append(f.s("deviceToken"))


def not_frozen(u):
    """Status 2 = frozen (set by /__test/freeze): no login, no session."""
    if u.get("status") == 2:
        raise Refuse(1, "对不起，您的账号已被冻结！")


def mobile_ok(m):
    if not (m.isdigit() and len(m) == 11 and m[0] == "1"):
        raise Refuse(1, "请输入正确的手机号")


@route("/user/userLogin.do", "/api/login")
def login(f, files):
    mobile, pwd = f.need("mobile", "password")
    u = by_mobile(mobile)
    if u is None:
        raise Refuse(1, "该手机号未注册")
    if u.get("password") != pwd:
        raise Refuse(1, "密码不正确")
    not_frozen(u)
    touch(u, f)
    return ok(login_data(u), "登录成功")


def send_code(f, purpose, success=0, must_exist=None):
    mobile = f.need("mobile")[0]
    mobile_ok(mobile)
    if must_exist is True and not by_mobile(mobile):
        raise Refuse(1, "该手机号未注册")
    if must_exist is False and by_mobile(mobile):
        raise Refuse(1, "该手机号已注册")
    S().issue_sms(mobile, purpose)
    return {"code": success, "msg": "验证码已发送", "data": None}


@route("/message/sendMessageMobileLogin")
def sms_login(f, files):
    try:
        return send_code(f, "login", 200)
    except Refuse as e:
        raise Refuse(500, e.msg)


@route("/message/sendMessageForNew.do", "/api/sendMessageForNew")
def sms_new(f, files):
    return send_code(f, "mobile")


@route("/message/send/wx/code")
def sms_wx(f, files):
    return send_code(f, "wx")


@route("/api/getCode")
def sms_register(f, files):
    return send_code(f, "register", must_exist=False)


@route("/api/getMsgCode")
def sms_reset(f, files):
    return send_code(f, "reset", must_exist=True)


@route("/api/register")
def register(f, files):
    mobile, pwd, code = f.need("mobile", "password", "securityCode")
    mobile_ok(mobile)
    if len(pwd) < 6:
        raise Refuse(1, "密码至少6位")
    if by_mobile(mobile):
        raise Refuse(1, "该手机号已注册")
    err = S().check_sms(mobile, code)
    if err:
        raise Refuse(1, err)
    return ok(login_data(new_user(mobile, pwd), 1), "注册成功")


@route("/user/userMobileLogin")
def mobile_login(f, files):
    mobile, code = f.need("mobile", "securityCode")
    err = S().check_sms(mobile, code)
    if err:
        raise Refuse(1, err)
    u = by_mobile(mobile)
    access = 2
    if u is None:
        u, access = new_user(mobile, ""), 1
    not_frozen(u)
    touch(u, f)
    return ok(login_data(u, access), "登录成功")


@route("/user/checkMobileExist.do", "/api/checkMobileExist")
def check_mobile(f, files):
    mobile = f.need("mobile")[0]
    mobile_ok(mobile)
    if by_mobile(mobile):
        raise Refuse(1, "该手机号已注册")
    return ok(None, "手机号可用")


@route("/user/checkPassword.do")
def check_pwd_code(f, files):
    mobile, code = f.need("mobile", "securityCode")
    if not by_mobile(mobile):
        raise Refuse(1, "该手机号未注册")
    err = S().check_sms(mobile, code, consume=False)
    if err:
        raise Refuse(1, err)
    return ok(None, "验证成功")


@route("/user/newResetPassword.do")
def reset_pwd(f, files):
    mobile, p1, p2, code = f.need("mobile", "newPassword", "confirmPassword", "securityCode")
    u = by_mobile(mobile)
    if u is None:
        raise Refuse(1, "该手机号未注册")
    if p1 != p2:
        raise Refuse(1, "两次密码不一致")
    err = S().check_sms(mobile, code)
    if err:
        raise Refuse(1, err)
    u["password"] = p1
    return ok(None, "密码重置成功")


@route("/user/updatePassword.do", "/api/updatePassword")
def change_pwd(f, files):
    uid, old, p1, p2 = f.need("userId", "password", "newPassword", "confirmPassword")
    u = user(uid)
    if u.get("password") != old:
        raise Refuse(1, "原密码不正确")
    if p1 != p2:
        raise Refuse(1, "两次密码不一致")
    u["password"] = p1
    return ok(None, "修改成功")


@route("/user/updateMobileForNew.do", "/api/updateMobileForNew")
def change_mobile(f, files):
    uid, mobile, code = f.need("userId", "mobile", "securityCode")
    u = user(uid)
    mobile_ok(mobile)
    if by_mobile(mobile):
        raise Refuse(1, "该手机号已注册")
    err = S().check_sms(mobile, code)
    if err:
        raise Refuse(1, err)
    u["mobile"] = mobile
    return ok(None, "修改成功")


@route("/wx/login/by/code")
def wx_login(f, files):
    code = f.need("code")[0]
    for u in S().d["users"]:
        if u.get("wxOpenid") == code and not u.get("cancelled"):
            not_frozen(u)
            touch(u, f)
            return ok(login_data(u), "登录成功")
    uuid = "wx%d" % S().next_id()
    S().d.setdefault("wxPending", {})[uuid] = code
    return {"code": 150, "msg": "请绑定手机号", "data": {"uuid": uuid}}


@route("/wx/bind/mobile")
def wx_bind(f, files):
    mobile, uuid, code = f.need("mobile", "uuid", "securityCode")
    openid = S().d.setdefault("wxPending", {}).get(uuid)
    if openid is None:
        raise Refuse(1, "微信授权已失效")
    err = S().check_sms(mobile, code)
    if err:
        raise Refuse(1, err)
    u = by_mobile(mobile)
    if u is not None:
        not_frozen(u)
    new = u is None
    if new:
        u = new_user(mobile, "%06d" % (S().next_id() % 1000000))
    u["wxOpenid"], u["wxUuid"] = openid, uuid
    del S().d["wxPending"][uuid]
    touch(u, f)
    if not new:  # an existing account: the app logs in with the password it is given
        return {"code": 201, "msg": "绑定成功", "data": login_data(u)}
    return ok(login_data(u, 1), "绑定成功")


@route("/wx/unbind/account")
def wx_unbind(f, files):
    u = user(f.need("userId")[0])
    u.pop("wxOpenid", None)
    return ok(None, "解绑成功")


@route("/LogoutAccount/Logout.do")
def cancel_account(f, files):
    uid, mobile = f.need("userId", "mobile")
    u = user(uid)
    if u.get("mobile") != mobile:
        raise Refuse(1, "手机号与账号不符")
    u["cancelled"] = True
    u["mobile"] = ""
    return ok(None, "注销成功")


@route("/exchange/exchangeResume.do")
def exchange_resume(f, files):
    mobile, pwd, code = f.need("mobile", "password", "securityCode")
    err = S().check_sms(mobile, code)
    if err:
        raise Refuse(1, err)
    u = by_mobile(mobile) or new_user(mobile, pwd)
    if f.s("email"):
        u["email"] = f.s("email")
    return ok(None, "绑定成功")


@route("/user/checkUserExist")
def check_user(f, files):
    not_frozen(user(f.need("userId")[0]))
    return ok(None)


@route("/user/getStatFulfillPer.do", "/api/getStatFulfillPer")
def fulfill(f, files):
    u = user(f.need("userId")[0])
    return ok({"resumePer": resume_per(u), "companyPer": company_per(u), "visitorModel": "0"})


@route("/user/getResumeStatFulfillPer.do")
def resume_fulfill(f, files):
    u = user(f.need("userId")[0])
    p = resume_per(u)
    return ok(p, "简历完善度%d%%" % p if p < 100 else "简历已完善")


@route("/user/initEasemobUser.do")
def init_ease(f, files):
    u = user(f.need("userId")[0])
    return ok({"easemobList": login_data(u)["easemobList"]})


@route("/user/updateSendAppType.do", "/user/updateLoginCount.do", "/user/updateLonLat.do", "/send/saveDeviceToken",
       "/send/deleteSendDeviceToken.do")
def user_touch(f, files):
    u = user(f.need("userId")[0])
    if f.s("sendAppType"):
        u["sendAppType"] = f.s("sendAppType")
    for k in ("lon", "lat"):
        if f.s(k):
            u[k] = f.s(k)
    tok = f.s("deviceToken")
    toks = u.setdefault("deviceTokens", [])
    if tok and f.get("_path") == "/send/deleteSendDeviceToken.do":
        if tok in toks:
            toks.remove(tok)
    elif tok and tok not in toks:
        toks.append(tok)
    if f.get("_path") == "/user/updateLoginCount.do":
        u["loginCount"] = u.get("loginCount", 0) + 1
        u["lastLoginDate"] = store.now()
    return ok(None)


@route("/rights/saveMemberRights.do")
def init_rights(f, files):
    u = user(f.need("userId")[0])
    u.setdefault("rights", {})
    return ok(rights(u))


@route("/scan/app/login")
def scan_login(f, files):
    uuid = f.need("uuid")[0]
    s = S().one("scans", uuid=uuid) or S().add("scans", {"uuid": uuid, "status": "scanned"})
    s["status"] = "scanned"
    return {"code": 200, "msg": "已扫码", "data": None}


@route("/scan/app/confirm/login")
def scan_confirm(f, files):
    uuid, uid, ct = f.need("uuid", "userId", "confirmType")
    user(uid)
    s = S().one("scans", uuid=uuid)
    if s is None:
        return {"code": 500, "msg": "二维码已失效", "data": None}
    s.update({"status": "confirmed" if ct == "1" else "cancelled", "userId": uid, "userType": f.s("userType")})
    return {"code": 200, "msg": "登录成功" if ct == "1" else "已取消", "data": None}


# ---------- resume ----------
NAME_FILL = [("userDegreeId", "degreeName", "degrees"), ("workStatusId", "workStatusName", "workStatus"),
             ("workDateType", "workDateTypeName", "workDateTypes")]


def update_resume(u, f):
    r = u.setdefault("resume", {})
    for k, v in f.items():
        if k in SYS or k.startswith("_"):
            continue
        if k in ("userName", "email", "wechat", "birthYear", "birthMonth"):
            u[k] = v
        else:
            r[k] = v
    for idk, namek, dic in NAME_FILL:
        if f.s(idk) and not f.s(namek):
            r[namek] = dic_name(dic, f.s(idk))
    for idk, namek in (("expectCityId", "cityName"), ("secondExpectCityId", "secondCityName"), ("cityIdPt", "cityIdPtName")):
        if f.s(idk) and not f.s(namek):
            r[namek] = city_name(f.s(idk))
    for idk, namek in (("jobIntentionId", "jobIntentionTypeName"), ("secondJobIntentionId", "secondJobIntentionName"),
                       ("thirdJobIntentionId", "thirdJobIntentionName"), ("jobsortId", "jobsortIdName")):
        if f.s(idk) and not f.s(namek):
            r[namek] = sort_name(f.s(idk))
    if f.s("calling") and not f.s("callingName"):
        r["callingName"] = calling_name(f.s("calling"))
    if f.s("workYear") and not f.s("userWorkYear"):  # the wizard's start year becomes years (-1 this year, 10 at most)
        w = f.s("workYear")
        r["userWorkYear"] = str(min(int(time.strftime("%Y")) - int(w), 10) or -1) if len(w) == 4 else w
    if r.get("workTimeStart") or r.get("workTimeEnd"):
        r["workTimeName"] = "%s-%s" % (r.get("workTimeStart", ""), r.get("workTimeEnd", ""))


@route("/resume/updateMyResume.do", "/resume/saveMyResumeByOne.do", "/resume/update/intent.do", "/api/updateMyResume",
       "/api/saveIntent", "/api/updateIntent")
def resume_update(f, files):
    u = user(f.need("userId")[0])
    if f.get("_path") == "/resume/saveMyResumeByOne.do":
        f.need("userName", "userSexId")
    update_resume(u, f)
    return ok(None, "保存成功")


@route("/resume/init/data.do")
def resume_init(f, files):
    u = user(f.need("userId")[0])
    u.setdefault("resume", {})
    return ok(None)


@route("/resume/getUserBaseInfo.do", "/api/getUserBaseInfo")
def resume_get(f, files):
    u = user(f.need("userId")[0])
    viewer = f.s("bossId") or None
    if viewer:  # the recruiter opens the resume: its applications to him are read ("已读")
        for a in S().rows("applies", userId=u["id"], bossId=viewer):
            if not f.s("posId") or f.s("posId") == str(a["posId"]):
                a["isRead"] = 1
    return ok(resume_out(u, viewer))


@route("/resume/getUserInfoByIM.do")
def resume_im(f, files):
    return resume_get(f, files)


@route("/resume/my/precent", "/api/getPrecent")
def resume_precent(f, files):
    u = user(f.need("userId")[0])
    deliver = len(S().rows("applies", userId=u["id"]))
    im = len({x.get("posId") for x in S().rows("friends", easemobUserName="p%d" % u["id"]) if x.get("posId")})
    end = u.get("personalVipEnd", "")
    return ok({"precent": resume_per(u), "fullTimeDeliverCount": deliver, "fullTimeImPositionCount": im,
               "deliverCount": deliver, "imPositionCount": im,
               "personalVip": {"mark": 1 if vip_active(end) else 0, "vipName": u.get("personalVipName", "") if vip_active(end) else "",
                               "endDate": end}})


def part_save(table, keys, required, f):
    uid = f.need("userId")[0]
    user(uid)
    f.need(*required)
    row = S().one(table, id=f.s("id"), userId=uid) if f.s("id") else None
    if f.s("id") and row is None:
        raise Refuse(1, "记录不存在")
    if row is None:
        row = S().add(table, {"userId": int(uid)})
    row.update({k: f.s(k) for k in keys if k != "id" and k in f})
    if table == "work" and f.s("postId") and not f.s("posIdName"):
        row["posIdName"] = sort_name(f.s("postId"))
    row["updateDate"] = store.now()
    if f.get("_path", "").startswith("/api/update"):  # RequestCenter types these as String
        return ok(None, "保存成功")
    return ok(pick(row, keys), "保存成功")


def part_delete(table, f):
    uid, rid = f.need("userId", "id")
    if not S().remove(table, id=rid, userId=uid):
        raise Refuse(1, "记录不存在")
    return ok(None, "删除成功")


@route("/education/saveEducation.do", "/api/saveMyEduExp", "/api/updateMyEduExp")
def edu_save(f, files):
    return part_save("edu", EDU_KEYS, ("schoolName", "startTime"), f)


@route("/education/deleteMyEducation.do", "/api/deleteMyEducation")
def edu_del(f, files):
    return part_delete("edu", f)


@route("/workExp/saveMyWorkExp.do", "/api/saveMyWorkExp", "/api/updateMyWorkExp")
def work_save(f, files):
    return part_save("work", WORK_KEYS, ("companyName", "startTime"), f)


@route("/workExp/deleteMyWorkExp.do", "/api/deleteMyWorkExp")
def work_del(f, files):
    return part_delete("work", f)


@route("/project/saveMyProject.do", "/api/saveMyProject", "/api/updateMyProject")
def proj_save(f, files):
    return part_save("proj", PROJ_KEYS, ("projectName", "startTime"), f)


@route("/project/deleteMyProject.do", "/api/deleteMyProject")
def proj_del(f, files):
    return part_delete("proj", f)


@route("/userStyle/getUserStyleList.do", "/api/getUserStyleList")
def style_list(f, files):
    uid = f.need("userId")[0]
    user(uid)
    return ok(styles(int(uid), f.s("styleType", "resume")))


@route("/userStyle/deleteUserStyle.do")
def style_del(f, files):
    ids = [i for i in f.need("ids")[0].split(",") if i]
    n = sum(S().remove("styles", id=i) for i in ids)
    if not n:
        raise Refuse(1, "图片不存在")
    return ok(None, "删除成功")


@route("/view/resume/attach/file")
def attach_view(f, files):
    u = user(f.need("userId")[0])
    a = u.get("attach")
    if not a:
        raise Refuse(1, "暂无附件简历", {"tip": "请上传附件简历", "url": ""})
    return ok({"tip": a["fileName"], "url": a["url"]})


@route("/upload/resume/attach/file")
def attach_upload(f, files):
    u = user(f.need("userId")[0])
    fl = need_file(files)
    url = "http://jobs.example" + S().save_file(fl[1], fl[2])
    u["attach"] = {"url": url, "fileName": fl[1]}
    return ok(url, "上传成功")


@route("/remindSet/getRemindSetByUserId.do")
def remind_get(f, files):
    u = user(f.need("userId")[0])
    return ok({"soundSet": u.get("soundSet", 1)})


@route("/remindSet/saveRemindSet.do")
def remind_set(f, files):
    uid, v = f.need("userId", "soundSet")
    user(uid)["soundSet"] = int(v)
    return ok(None, "设置成功")


@route("/feedback/saveFeedback.do")
def feedback(f, files):
    uid, txt = f.need("userId", "adviceContent")
    user(uid)
    S().add("feedback", {"userId": uid, "adviceContent": txt})
    return ok(None, "感谢您的反馈")


# ---------- dictionaries ----------
def cities(pred):
    return [{"cityId": c["cityId"], "cityName": c["cityName"], "supId": c["supId"], "iGrade": c["iGrade"]}
            for c in S().dic["cities"] if pred(c)]


def hn_ids():
    ids = {c["cityId"] for c in S().dic["cities"] if c["cityName"] == "海南省"}
    for _ in range(3):
        ids |= {c["cityId"] for c in S().dic["cities"] if c["supId"] in ids}
    return ids


@route("/dic/get/city/by/name", "/api/getCityId")
def city_by_name(f, files):
    name = f.need("cityName")[0].rstrip("市")
    for c in S().dic["cities"]:
        if c["cityName"].rstrip("市") == name:
            return ok({"cityId": c["cityId"], "cityName": c["cityName"], "dicCityList": []})
    raise Refuse(1, "城市不存在")


@route("/dic/getDicCityListHotForNew.do", "/api/getDicCityListHotForNew")
def city_hot(f, files):
    out = []
    for c in S().dic["cities"]:
        if c["iGrade"] == 2:
            subs = [{"cityId": a["cityId"], "cityName": a["cityName"], "dicCityList": []}
                    for a in S().dic["cities"] if a["supId"] == c["cityId"]]
            out.append({"cityId": c["cityId"], "cityName": c["cityName"], "dicCityList": subs})
    return ok(out)


@route("/dic/getDicCityListNotContainsHN")
def city_not_hn(f, files):
    hn = hn_ids()
    return ok(cities(lambda c: c["cityId"] not in hn))


@route("/dic/getDicCityListForHNonly.do")
def city_hn(f, files):
    hn = hn_ids()
    return ok(cities(lambda c: c["cityId"] in hn and c["iGrade"] <= 2))  # the app puts any non-city row among the provinces


@route("/hotcity/hotcity.jsp")
def city_hot_list(f, files):
    return ok([{"cityId": c["cityId"], "cityName": c["cityName"]} for c in S().dic["cities"] if c.get("hot")])


@route("/dic/getDicCallingsListForNew", "/api/getDicCallingsListForNew")
def callings(f, files):
    return ok(S().dic["callings"])


@route("/dic/getDicJobSortNewListByCustomII.do", "/api/getDicJobSortNewListByCustomII")
def jobsorts(f, files):
    if f.s("sortType") == "2":  # part-time: one root whose superList holds the groups (the app reads data[0].superList)
        return ok([{"id": 0, "sortId": "0", "sortName": "兼职", "iGrade": 0, "superList": S().dic["parttime_sorts"]}])
    return ok(S().dic["jobsorts"])


@route("/dic/getDicHighLightsList.do", "/api/getDicHighLightsList")
def highlights(f, files):
    return ok([{"highLightsValue": v} for v in S().dic["highlights"]])


@route("/dic/getCompanyDicHighLightsList.do")
def company_highlights(f, files):
    return ok([{"highLightsValue": v} for v in S().dic["company_highlights"]])


@route("/dic/getUnivsList.do")
def univs(f, files):
    return ok(S().dic["univs"])


# ---------- version / ads ----------
@route("/dic/getAPPVersion.do", "/api/getAPPVersion")
def version(f, files):
    return ok(dict(S().dic["app"]["version"]))


@route("/advert/app_adSZ.jsp")
def splash(f, files):
    """The ad of the request's city (app.json splashAds), else the default one (toggle 0: no ad)."""
    d = dict(S().dic["app"]["splash"])
    for ad in S().dic["app"].get("splashAds", []):
        if ad["cityId"] == f.s("cityId"):
            d.update((k, ad[k]) for k in list(d) if k in ad)
    return d


def live_ads():
    return [a for a in S().dic["app"]["ads"] if a["endDate"] >= store.today()]


@route("/appadv/list", "/api/getAdvList")
def ads(f, files):
    # the home banners read endDate as epoch milliseconds (end of that day)
    return ok([dict(a, endDate=str(int(time.mktime(time.strptime(a["endDate"], "%Y-%m-%d")) + 86400) * 1000))
               for a in live_ads()])


@route("/api/getAdvDialog")
def ad_dialog(f, files):
    side = f.s("showSides")
    return ok({"advDialogList": [a for a in live_ads() if not side or str(a["showSides"]) == side]})


@route("/common/wechat/group", "/api/getWeChat")
def wechat_group(f, files):
    return ok(dict(S().dic["app"]["wechat"]))


# ---------- uploads ----------
def need_file(files):
    for fl in files:
        if fl[0] == "file" and fl[2]:
            return fl
    raise Refuse(1, "请选择文件")


@route("/pic/androidUpload.do", "/api/androidUpload")
def upload_head(f, files):
    uid, typ = f.need("userId", "type")
    u = user(uid)
    path = S().save_file(*need_file(files)[1:])
    if typ == "comLogo":
        u.setdefault("company", {})["comLogo"] = path
    else:
        u["userPhoto"] = path
    return ok(path, "上传成功")


@route("/styleUpload/upload.do")
def upload_style(f, files):
    uid = f.need("userId")[0]
    user(uid)
    path = S().save_file(*need_file(files)[1:])
    row = S().add("styles", {"userId": int(uid), "styleType": f.s("styleType", "resume"), "photo": path})
    return ok({"id": row["id"], "photo": path}, "上传成功")


@route("/user/changeBackground")
def upload_bg(f, files):
    u = user(f.need("userId")[0])
    u["backgroundImg"] = "http://img.example" + S().save_file(*need_file(files)[1:])  # the app loads it as is
    return ok(u["backgroundImg"], "上传成功")


# ---------- share / task counters ----------
@route("/share/saveShareHistory.do", "/share/saveShareGetZBHistory.do", "/task/signSharePos.do",
       "/task/signShareResume.do")
def share(f, files):
    who = f.s("userId") or f.s("shareId")
    if not who:
        raise Refuse(1, "缺少参数userId")
    S().add("shares", {"userId": who, "kind": f.get("_path"), "shareType": f.s("shareType"), "taskType": f.s("taskType")})
    return ok(len(S().rows("shares", userId=who, kind=f.get("_path"))))
