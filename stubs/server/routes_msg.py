# Stand-in for the app's backend server: interviews, messages/notices, IM helper bookkeeping.
import store
from core import (Refuse, route, ok, S, user, user_or_none, pos_out, resume_brief, company_out, ease_list, by_ease, ago,
                  POS_KEYS)
from routes_job import pos


def add_tip(uid, title, sub="", url=""):
    S().add("tips", {"userId": int(uid), "title": title, "subTitle": sub, "picUrl": "", "forwardUrl": url, "read": 0})


# ---------- interviews ----------
# interViewStatus: 1 awaiting reply, 2 accepted, 3 refused, 4 cancelled, 5 done (accepted and the day has passed)
def status(iv):
    try:
        day = "%04d-%02d-%02d" % (int(iv["interViewYear"]), int(iv["interViewMonth"]), int(iv["interViewDay"]))
    except ValueError:
        day = ""
    return 5 if iv["interViewStatus"] == 2 and day and day < store.today() else iv["interViewStatus"]


def iv_out(iv):
    p = S().one("positions", id=iv["posId"])
    u = user_or_none(iv["personId"]) or {"id": iv["personId"]}
    b = user_or_none(iv["bossId"]) or {"id": iv["bossId"]}
    d = {k: iv.get(k, "") for k in ("id", "bossId", "personId", "posId", "interViewAddress", "interViewRemark",
                                     "interViewTime", "interViewHour", "interViewYear", "interViewMonth",
                                     "interViewDay", "interViewStatus", "cancelReason")}
    d["interViewStatus"] = status(iv)
    d.update({"positionDTO": pos_out(p) if p else None, "posName": p.get("postName", "") if p else "",
              "userName": u.get("userName", ""), "userPhoto": u.get("userPhoto", ""),
              "myResume": resume_brief(u, iv["bossId"]) if "resume" in u else None,
              "easemobUserList": ease_list(u) if "mobile" in u else [],  # the candidate's (InterViewActivity)
              "easemobBossList": ease_list(b) if "mobile" in b else []})
    return d


@route("/interview/saveBossInterview.do")
def iv_save(f, files):
    bid, pid, posid = f.need("bossId", "personId", "posId")
    f.need("interViewYear", "interViewMonth", "interViewDay", "interViewHour", "interViewAddress")
    user(bid), user(pid)
    p = pos(posid)
    if str(p["userId"]) != bid:
        raise Refuse(1, "该职位不属于您")
    row = S().add("interviews", {"bossId": int(bid), "personId": int(pid), "posId": int(posid), "interViewStatus": 1,
                                 **{k: f.s(k) for k in ("interViewAddress", "interViewRemark", "interViewTime",
                                                        "interViewHour", "interViewYear", "interViewMonth",
                                                        "interViewDay", "isSendMessage")}})
    add_tip(pid, "您收到一个面试邀请", "%s %s-%s-%s %s" % (p.get("postName", ""), f.s("interViewYear"),
                                                  f.s("interViewMonth"), f.s("interViewDay"), f.s("interViewHour")))
    return ok({"id": row["id"]}, "邀请已发送")


@route("/interview/updateBossInterview.do", "/api/updateBossInterview")
def iv_update(f, files):
    iid, op = f.need("id", "operateType")
    iv = S().one("interviews", id=iid)
    if iv is None:
        raise Refuse(1, "面试不存在")
    recruiter_cancel = op == "cancel" and "cancelReason" in f
    for k in ("bossId", "personId"):
        if f.s(k) and f.s(k) != str(iv[k]):
            raise Refuse(1, "无权操作该面试")
    if recruiter_cancel:  # the recruiter cancels (InterViewActivity)
        if iv["interViewStatus"] not in (1, 2):
            raise Refuse(1, "该面试已结束")
        iv["interViewStatus"], iv["cancelReason"] = 4, f.s("cancelReason")
    elif op in ("confirm", "cancel"):  # the candidate accepts or refuses the invite
        if iv["interViewStatus"] != 1:
            raise Refuse(1, "该面试已处理")
        iv["interViewStatus"] = 2 if op == "confirm" else 3
    else:
        raise Refuse(1, "操作类型不正确")
    iv["updateDate"] = store.now()
    return ok(iv_out(iv), "操作成功")


@route("/interview/getBossInterviewDetail.do", "/api/getBossInterviewDetail")
def iv_detail(f, files):
    iv = S().one("interviews", id=f.need("id")[0])
    if iv is None:
        raise Refuse(1, "面试不存在")
    return ok(iv_out(iv))


@route("/interview/getBossInterviewByBossIdAndPosId.do")
def iv_status(f, files):
    pid, bid, posid = f.need("personId", "bossId", "posId")
    rows = S().rows("interviews", personId=pid, bossId=bid, posId=posid)
    if not rows:
        return ok({"interViewStatus": 0})
    return ok(iv_out(rows[-1]))


@route("/interview/getBossInterviewByGroup.do")
def iv_group(f, files):
    bid, y, m = f.need("bossId", "interViewYear", "interViewMonth")
    days = {}
    for iv in S().rows("interviews", bossId=bid):
        if str(iv["interViewYear"]) == y and int(iv["interViewMonth"] or 0) == int(m):
            days[iv["interViewDay"]] = days.get(iv["interViewDay"], 0) + 1
    return ok([{"interViewDay": d, "viewCount": n} for d, n in sorted(days.items())])


@route("/interview/getBossInterviewListByToday.do")
def iv_day(f, files):
    bid, y, m, d = f.need("bossId", "interViewYear", "interViewMonth", "interViewDay")
    out = [iv_out(iv) for iv in S().rows("interviews", bossId=bid) if str(iv["interViewYear"]) == y
           and int(iv["interViewMonth"] or 0) == int(m) and int(iv["interViewDay"] or 0) == int(d)]
    return ok(out)


def iv_list(f, key):
    who = f.need(key)[0]
    st = f.s("interViewStatus")
    rows = [iv for iv in reversed(S().rows("interviews", **{key: who})) if st in ("", "0") or st == str(status(iv))]
    return ok([iv_out(iv) for iv in f.page(rows)], count=len(rows))


@route("/interview/getBossInterviewListByUserIdAndInterViewStatus", "/api/getBossInterviewListByUserId",
       "/api/getALLBossInterviewListByUserId")
def iv_person(f, files):
    if "personId" not in f and "userId" in f:
        f["personId"] = f["userId"]
    return iv_list(f, "personId")


@route("/interview/getBossInterviewListByBossIdAndInterViewStatus")
def iv_boss(f, files):
    return iv_list(f, "bossId")


# ---------- messages / notices ----------
def item(rows):
    rows = list(rows)
    last = rows[-1] if rows else None
    return {"describe": ("%d条新消息" % len([r for r in rows if r["lookFlag"] != 1])) if last else "暂无消息",
            "lookFlag": 2 if any(r["lookFlag"] != 1 for r in rows) else 1}


# operateType: 0 delivered (the app's tab 投递过我 sends 0), 1 viewed, 2 downloaded resume / contact, 4 new matching position/resume
@route("/new/bossMessge/item")
def boss_item(f, files):
    bid = f.need("bossId")[0]
    h = S().rows("history", side="boss", bossId=bid)
    return ok({"registerResume": item(x for x in h if x["operateType"] == 4),
               "browsedPostion": item(x for x in h if x["operateType"] == 1),
               "deliverPostion": item(x for x in h if x["operateType"] == 0)})


@route("/new/personalMessge/item")
def person_item(f, files):
    pid = f.need("personId")[0]
    h = S().rows("history", side="person", personId=pid)
    return ok({"resumeDownload": item(x for x in h if x["operateType"] == 2),
               "browsedResume": item(x for x in h if x["operateType"] == 1),
               "publishPostion": item(x for x in h if x["operateType"] == 4)})


@route("/new/bossMessge/bossHistoryHistory/list")
def boss_msgs(f, files):
    bid = f.need("bossId")[0]
    op = f.s("operateType")
    out = []
    for h in reversed(S().rows("history", side="boss", bossId=bid)):
        u = user_or_none(h["personId"])
        if u and (not op or op == str(h["operateType"])):
            d = resume_brief(u, bid)
            p = S().one("positions", id=h["posId"]) or {}
            d.update({"personId": u["id"], "id": h["id"], "lookFlag": h["lookFlag"], "workYear": d["userWorkYear"],
                      "createDateDescribe": ago(h["updateDate"]), "bossPosName": p.get("postName", ""),
                      "posId": h["posId"], "operateType": h["operateType"]})
            out.append(d)
    return ok(f.page(out), count=len(out))


def person_msgs(pid, op, f):
    out = []
    for h in reversed(S().rows("history", side="person", personId=pid)):
        b = user_or_none(h["bossId"])
        if b and (not op or op == str(h["operateType"])):
            c = b.get("company", {})
            p = S().one("positions", id=h["posId"])
            d = pos_out(p, viewer=pid) if p else dict.fromkeys(POS_KEYS + ["bossStatus", "hotFlag", "isSended",
                                                                            "posStatus"], "")
            d.setdefault("myCompanyDTO", company_out(b, deep=False, viewer=pid))
            d.update({"id": h["id"], "bossId": b["id"], "comLogo": c.get("comLogo", ""), "userPhoto": b.get("userPhoto", ""),
                      "easemobUserName": "b%d" % b["id"], "userName": b.get("userName", ""),
                      "companyLongName": c.get("companyLongName") or c.get("companyShortName", ""), "companyShortName": c.get("companyShortName", ""),
                      "companyUserPosition": c.get("companyUserPosition", ""),
                      "createDateDescribe": ago(h["updateDate"]), "posId": h["posId"], "lookFlag": h["lookFlag"],
                      "operateType": h["operateType"]})
            out.append(d)
    return out


@route("/new/personalMessge/viewResumeMobileHistory/list")
def person_download_msgs(f, files):
    out = person_msgs(f.need("personId")[0], "2", f)
    return ok(f.page(out), count=len(out))


@route("/api/personalHistoryList")
def person_history_list(f, files):
    pid = f.need("personId")[0]
    op = f.s("operateType")
    out = person_msgs(pid, op, f)
    if op == "4" and not out:  # suitable positions: match the seeker's intention
        u = user(pid)
        r = u.get("resume", {})
        ids = {str(r.get(k)) for k in ("jobIntentionId", "secondJobIntentionId", "thirdJobIntentionId") if r.get(k)}
        from core import visible_positions
        out = [pos_out(p, viewer=pid) for p in visible_positions() if str(p.get("postTypeId")) in ids]
    return ok(f.page(out), count=len(out))


@route("/new/bossHistoryViewd/save")
def boss_viewed(f, files):
    bid, mid = f.need("bossId", "messageId")
    h = S().one("history", id=mid, bossId=bid)
    if h is None:
        raise Refuse(1, "消息不存在")
    h["lookFlag"] = 1
    return ok(None)


@route("/new/personalHistoryViewd/save", "/api/savePersonalHistoryViewd")
def person_viewed(f, files):
    pid, mid = f.need("personId", "messageId")
    h = S().one("history", id=mid, personId=pid)
    if h is None:
        raise Refuse(1, "消息不存在")
    h["lookFlag"] = 1
    return ok(None)


def tip_out(t):
    return {"title": t["title"], "updateDate": t["updateDate"], "subTitle": t["subTitle"], "picUrl": t["picUrl"],
            "forwardUrl": t["forwardUrl"]}


@route("/myTip/getUnReadMyTips.do")
def unread_tip(f, files):
    uid = f.need("userId")[0]
    rows = [t for t in S().rows("tips", userId=uid) if not t["read"]]
    if not rows:  # the app shows data with code 0 as unread (badge), other codes without badge, null hides the row
        old = S().rows("tips", userId=uid)
        return {"code": 1, "msg": "暂无未读消息", "data": tip_out(old[-1]) if old else None}
    d = tip_out(rows[-1])
    d["count"] = len(rows)
    return ok(d)


@route("/myTip/getMyTips.do")
def tips(f, files):
    uid = f.need("userId")[0]
    rows = list(reversed(S().rows("tips", userId=uid)))
    for t in rows:
        t["read"] = 1
    return ok([tip_out(t) for t in f.page(rows)], count=len(rows))


# ---------- IM helpers ----------
@route("/friends/saveMakeFriends.do")
def make_friend(f, files):
    me, other = f.need("easemobUserName", "friendUserName")
    a, b = by_ease(me), by_ease(other)
    if a is None or b is None:
        raise Refuse(1, "用户不存在")
    pid = f.s("posId")
    if not S().one("friends", easemobUserName=me, friendUserName=other):
        S().add("friends", {"easemobUserName": me, "friendUserName": other, "posId": pid})
        S().add("friends", {"easemobUserName": other, "friendUserName": me, "posId": pid})
    elif pid:
        for r in S().rows("friends", easemobUserName=me, friendUserName=other) + S().rows("friends", easemobUserName=other, friendUserName=me):
            r["posId"] = pid
    return ok(None, "添加成功")


@route("/friends/getMakeFriendsListByPage.do")
def friends(f, files):
    me = f.need("easemobUserName")[0]
    out = []
    for r in reversed(S().rows("friends", easemobUserName=me)):
        u = by_ease(r["friendUserName"])
        if u:
            p = S().one("positions", id=r["posId"]) if r.get("posId") else None
            out.append({"userPhoto": u.get("userPhoto", ""), "userName": u.get("userName", ""), "userId": u["id"],
                        "friendUserName": r["friendUserName"], "easemobUserName": me, "posId": r.get("posId", ""),
                        "postName": p.get("postName", "") if p else ""})
    return ok(f.page(out), count=len(out))


@route("/friends/deleteFriends.do")
def del_friend(f, files):
    me, other = f.need("easemobUserName", "friendUserName")
    if not S().remove("friends", easemobUserName=me, friendUserName=other):
        raise Refuse(1, "好友不存在")
    return ok(None, "删除成功")


@route("/quick/getQuickReplyByUserId.do")
def quick_list(f, files):
    uid = f.need("userId")[0]
    rt = f.s("replyType")
    return ok([{"id": q["id"], "replyContent": q["replyContent"]} for q in S().rows("quick", userId=uid)
               if not rt or rt == str(q.get("replyType"))])


@route("/quick/saveQuickReply.do")
def quick_save(f, files):
    uid, txt = f.need("userId", "replyContent")
    user(uid)
    q = S().add("quick", {"userId": int(uid), "replyType": f.s("replyType"), "replyContent": txt})
    return ok({"id": q["id"]}, "添加成功")


@route("/quick/updateQuickReply.do")
def quick_update(f, files):
    uid, qid, txt = f.need("userId", "id", "replyContent")
    q = S().one("quick", id=qid, userId=uid)
    if q is None:
        raise Refuse(1, "常用语不存在")
    q["replyContent"] = txt
    return ok(None, "修改成功")


@route("/quick/deleteQuickReply.do")
def quick_delete(f, files):
    uid, qid = f.need("userId", "id")
    if not S().remove("quick", id=qid, userId=uid):
        raise Refuse(1, "常用语不存在")
    return ok(None, "删除成功")


@route("/dic/getDicGreetList.do")
def greet_dic(f, files):
    return ok(S().dic["greetings"])


@route("/dic/getBossDicGreetList.do")
def boss_greet_dic(f, files):
    return ok(S().dic["boss_greetings"])


@route("/greet/saveOrUpdateUserGreet.do")
def greet_save(f, files):
    uid, gt = f.need("userId", "greetType")
    u = user(uid)
    u.setdefault("greet", {})[gt] = {"greetId": f.s("greetId"), "greetValue": f.s("greetValue"), "isOpen": f.s("isOpen", "1")}
    return ok(None, "设置成功")


@route("/exchangeRecord/saveExchangeRecord.do")
def exchange(f, files):
    a, b, t = f.need("initiatorUserId", "acceptUserId", "type")
    user(a), user(b)
    S().add("exchanges", {"initiatorUserId": a, "acceptUserId": b, "type": t, "status": f.s("status")})
    return ok(None)
