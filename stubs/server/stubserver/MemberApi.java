// Stands in for the member, points and mail-magazine XML system the app calls through MemberApiService
// (api/referencecustex, registnewcustex, registupdcustex, referencecustmailmaga, registupdcustmailmaga).
package stubserver;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;
import stubserver.Data.Member;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.blank;

final class MemberApi {
    /** Profile elements a register or update request may carry, in userDataRow order. */
    private static final String[] PROFILE = {"EntryDateId", "StoreCodeN", "StoreCodeM", "NameKn1", "NameKn2", "NameKj1",
            "NameKj2", "PostNo", "Addr1", "Addr2", "Addr3", "TelNo", "MailAddr", "Sex", "BirthDateId", "DMFlag", "MMFlag", "EmpFlag"};
    private static final String[] ROW = {"KaiinNo", "PinNo", "Password", "EntryDateId", "DropDateId", "StoreCodeN", "StoreCodeM",
            "KaiinStatus", "KaiinKbn", "NameKn1", "NameKn2", "NameKj1", "NameKj2", "PostNo", "Addr1", "Addr2", "Addr3", "TelNo",
            "MailAddr", "Sex", "BirthDateId", "DMFlag", "DMRetFlag", "MMFlag", "MMRetFlag", "EmpFlag", "LastMaintDate",
            "TotalPoint", "PointLimitDateId", "RankName", "NextRankDateId", "CurYearMonetary"};

    private final Data d;
    private final AcApi ac;

    MemberApi(Data d, AcApi ac) {
        this.d = d;
        this.ac = ac;
    }

    /** s = path segments after /member/. The AC token endpoints are also served here. */
    Resp handle(Req r, List<String> s) {
        if (s.size() >= 3 && s.get(0).matches("\\d+(\\.\\d+)?")
                && (s.get(2).equals("login") || s.get(2).equals("register_provisional"))) {
            return ac.handle(r, s);
        }
        if (s.size() != 2 || !s.get(0).equals("api")) return Resp.text(404, "unknown member path");
        if (!r.method.equals("POST")) return Resp.text(405, "POST only");
        Document doc;
        try {
            DocumentBuilder b = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            b.setErrorHandler(new DefaultHandler());
            doc = b.parse(new ByteArrayInputStream(r.body.trim().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return error("4", "XMLを読み取れません");
        }
        String key = x(doc, "AuthKey");
        if (key != null && !key.equals(d.config.get("member_auth_key").getAsString())) return error("1", "認証キーが不正です");
        switch (s.get(1)) {
            case "referencecustex": return reference(doc);
            case "registnewcustex": return register(doc);
            case "registupdcustex": return update(doc);
            case "referencecustmailmaga": return mailMaga(doc, false);
            case "registupdcustmailmaga": return mailMaga(doc, true);
            default: return Resp.text(404, "unknown member api " + s.get(1));
        }
    }

    /** Text of the first element with one of the names, or null when none is present. */
    private static String x(Document doc, String... names) {
        for (String n : names) {
            NodeList l = doc.getElementsByTagName(n);
            if (l.getLength() > 0) return l.item(0).getTextContent().trim();
        }
        return null;
    }

    // ---- computed member values ----

    private long spend(Member m) {
        long from = Data.now() - d.config.get("rank_window_days").getAsLong() * Data.DAY, sum = 0;
        for (long[] p : m.purchases) if (p[0] > from && p[0] <= Data.now()) sum += p[1];
        return sum;
    }

    String rank(long spend) {
        String name = "";
        for (var e : d.config.getAsJsonArray("ranks")) {
            if (spend >= e.getAsJsonArray().get(1).getAsLong()) name = e.getAsJsonArray().get(0).getAsString();
        }
        return name;
    }

    private Map<String, String> row(Member m) {
        Map<String, String> v = new LinkedHashMap<>();
        v.put("ERRORCODE", "0");
        v.put("ERRORDES", "");
        long last = 0;
        for (long[] p : m.purchases) if (p[0] <= Data.now()) last = Math.max(last, p[0]);
        long spend = spend(m);
        LocalDate today = LocalDate.now(Data.JST);
        for (String k : ROW) v.put(k, m.get(k));
        v.put("KaiinStatus", "1");
        v.put("KaiinKbn", "1");
        v.put("DMRetFlag", "0");
        v.put("MMRetFlag", "0");
        v.put("TotalPoint", String.valueOf(m.points));
        v.put("PointLimitDateId", last == 0 ? "" : Data.ymd(last + d.config.get("point_valid_days").getAsLong() * Data.DAY));
        v.put("RankName", rank(spend));
        v.put("NextRankDateId", today.withDayOfMonth(1).plusMonths(1).toString().replace("-", ""));
        v.put("CurYearMonetary", String.valueOf(spend));
        return v;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Resp xml(Map<String, String> row, String extra) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<response>\n<row>\n");
        row.forEach((k, v) -> sb.append('<').append(k).append('>').append(esc(v == null ? "" : v)).append("</").append(k).append(">\n"));
        return Resp.xml(sb.append(extra).append("</row>\n</response>\n").toString());
    }

    private static Resp error(String code, String des) {
        Map<String, String> v = new LinkedHashMap<>();
        v.put("ERRORCODE", code);
        v.put("ERRORDES", des);
        return xml(v, "");
    }

    // ---- endpoints ----

    private Resp reference(Document doc) {
        Member m = d.member(x(doc, "LoginId", "LoginID", "MailAddr", "KaiinNo", "Mail"));
        String pw = x(doc, "LoginPassword", "Password");
        if (m == null || pw == null || !m.get("Password").equalsIgnoreCase(pw)) {
            return error("2", "会員IDまたはパスワードが正しくありません");
        }
        return xml(row(m), "");
    }

    private Resp register(Document doc) {
        String mail = x(doc, "MailAddr"), pw = x(doc, "LoginPassword", "Password");
        String birth = x(doc, "BirthDateId"), name = x(doc, "NameKj1");
        if (blank(mail) || blank(pw) || blank(name) || birth == null || !birth.matches("\\d{8}")) {
            return error("4", "必須項目が未入力です");
        }
        if (d.member(mail) != null) return error("3", "このメールアドレスは既に登録されています");
        long max = 0;
        for (String no : d.members.keySet()) max = Math.max(max, Long.parseLong(no));
        Member m = d.new Member();
        String no = String.valueOf(max + 1);
        m.f.put("KaiinNo", no);
        m.f.put("PinNo", no.substring(no.length() - 4));
        m.f.put("Password", pw.toLowerCase());
        for (String k : PROFILE) {
            String v = x(doc, k);
            m.f.put(k, v == null ? "" : v);
        }
        String today = Data.ymd(Data.now());
        if (blank(m.get("EntryDateId"))) m.f.put("EntryDateId", today);
        if (!m.get("DMFlag").equals("0")) m.f.put("DMFlag", "1");
        if (!m.get("MMFlag").equals("0")) m.f.put("MMFlag", "1");
        if (blank(m.get("EmpFlag"))) m.f.put("EmpFlag", "0");
        m.f.put("LastMaintDate", today);
        d.members.put(no, m);
        return xml(row(m), "");
    }

    private Resp update(Document doc) {
        Member m = d.member(x(doc, "KaiinNo", "KaiinId"));
        if (m == null || !m.no().equals(x(doc, "KaiinNo", "KaiinId"))) return error("2", "会員が見つかりません");
        Map<String, String> next = new LinkedHashMap<>(m.f);
        for (String k : PROFILE) {
            String v = x(doc, k);
            if (v != null) next.put(k, v);
        }
        String pw = x(doc, "Password", "LoginPassword");
        if (!blank(pw)) next.put("Password", pw.toLowerCase());
        String mail = next.get("MailAddr");
        if (blank(mail)) return error("4", "メールアドレスが未入力です");
        Member other = d.member(mail);
        if (other != null && other != m) return error("3", "このメールアドレスは既に登録されています");
        String addr = next.getOrDefault("Addr1", "");
        if ("0".equals(next.get("DMFlag")) && (blank(addr) || addr.equals("未設定"))) {
            return error("5", "DMの送付には住所の登録が必要です");
        }
        m.f.putAll(next);
        m.f.put("LastMaintDate", Data.ymd(Data.now()));
        return xml(row(m), "");
    }

    private Resp mailMaga(Document doc, boolean replace) {
        Member m = d.member(x(doc, "KaiinNo", "KaiinId"));
        if (m == null) return error("2", "会員が見つかりません");
        if (replace) {
            List<String> codes = new ArrayList<>();
            NodeList l = doc.getElementsByTagName("MailmagaCode");
            for (int i = 0; i < l.getLength(); i++) {
                String c = l.item(i).getTextContent().trim();
                if (!c.isEmpty()) codes.add(c);
            }
            String count = x(doc, "Count");
            if (!blank(count) && Data.parseInt(count) != codes.size()) return error("7", "件数が一致しません");
            Set<String> known = new HashSet<>();
            for (var c : d.config.getAsJsonArray("mail_magazine_codes")) known.add(c.getAsString());
            for (String c : codes) if (!known.contains(c)) return error("6", "不明なメールマガジンコードです: " + c);
            m.mailmaga.clear();
            m.mailmaga.addAll(codes);
            m.f.put("LastMaintDate", Data.ymd(Data.now()));
        }
        Map<String, String> v = new LinkedHashMap<>();
        v.put("ERRORCODE", "0");
        v.put("ERRORDES", "");
        v.put("AuthKey", d.config.get("member_auth_key").getAsString());
        v.put("KaiinNo", m.no());
        v.put("Count", String.valueOf(m.mailmaga.size()));
        StringBuilder det = new StringBuilder("<details>\n");
        for (String c : m.mailmaga) det.append("<drow>\n<MailmagaCode>").append(c).append("</MailmagaCode>\n</drow>\n");
        return xml(v, det.append("</details>\n").toString());
    }
}
