# Stand-in for the app's backend server: state store (in memory, saved to <state-dir>/state.json).
import json
import os
import random
import threading
import time

S = None  # the State, set by backend.main()

TABLES = ("users", "edu", "work", "proj", "styles", "positions", "applies", "history", "resumeFav",
          "resumeFilter", "resumeReport", "posReport", "viewMobile", "addresses", "interviews", "quick",
          "friends", "exchanges", "orders", "invoices", "invoiceHeads", "bgOrders", "posts", "comments",
          "replies", "praises", "collects", "follows", "postReports", "artComments", "artReplies",
          "artPraises", "artCollects", "tips", "feedback", "shares", "smOrders", "im", "scans", "files")


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def today():
    return time.strftime("%Y-%m-%d")


class State:
    def __init__(self, state_dir, data_dir):
        self.dir = state_dir
        self.file = os.path.join(state_dir, "state.json")
        self.files_dir = os.path.join(state_dir, "files")
        os.makedirs(self.files_dir, exist_ok=True)
        self.lock = threading.RLock()
        self.dic = {}
        for name in os.listdir(data_dir):
            if name.endswith(".json"):
                with open(os.path.join(data_dir, name), encoding="utf-8") as f:
                    self.dic[name[:-5]] = json.load(f)["data"]
        self.d = None
        if os.path.exists(self.file):
            with open(self.file, encoding="utf-8") as f:
                self.d = json.load(f)
        if not self.d:
            self.reset()
        for t in TABLES:
            self.d.setdefault(t, [])

    def reset(self):
        with self.lock:
            self.d = {"seq": 100, "sms": {}}
            for t in TABLES:
                self.d[t] = []
            for n in os.listdir(self.files_dir):
                os.remove(os.path.join(self.files_dir, n))
            self.save()

    def save(self):
        with self.lock:
            tmp = self.file + ".tmp"
            with open(tmp, "w", encoding="utf-8") as f:
                json.dump(self.d, f, ensure_ascii=False)
            os.replace(tmp, self.file)

    def next_id(self):
        self.d["seq"] += 1
        return self.d["seq"]

    # generic table helpers
    def rows(self, table, **eq):
        return [r for r in self.d[table] if all(str(r.get(k, "")) == str(v) for k, v in eq.items())]

    def one(self, table, **eq):
        rs = self.rows(table, **eq)
        return rs[0] if rs else None

    def add(self, table, row):
        row.setdefault("id", self.next_id())
        row.setdefault("createDate", now())
        row.setdefault("updateDate", row["createDate"])
        self.d[table].append(row)
        return row

    def remove(self, table, **eq):
        keep = [r for r in self.d[table] if not all(str(r.get(k, "")) == str(v) for k, v in eq.items())]
        n = len(self.d[table]) - len(keep)
        self.d[table] = keep
        return n

    # SMS codes
    def issue_sms(self, mobile, purpose):
        code = "%04d" % random.randint(0, 9999) if purpose == "login" else "%06d" % random.randint(0, 999999)  # 4 boxes in RegisterCodeActivity
        self.d["sms"][mobile] = {"code": code, "time": time.time(), "purpose": purpose, "used": False}
        return code

    def check_sms(self, mobile, code, consume=True):
        e = self.d["sms"].get(mobile)
        if not e or e["used"] or not code or e["code"] != code:
            return "验证码错误"
        if time.time() - e["time"] > 600:
            return "验证码已过期"
        if consume:
            e["used"] = True
        return None

    def last_sms(self, mobile):
        with self.lock:
            e = self.d["sms"].get(mobile)
            return e["code"] if e else ""

    def save_file(self, fname, data):
        ext = os.path.splitext(fname)[1].lower()[:8] or ".bin"
        name = "%d_%06d%s" % (int(time.time()), self.next_id(), ext)
        with open(os.path.join(self.files_dir, name), "wb") as f:
            f.write(data)
        return "/upload/" + name
