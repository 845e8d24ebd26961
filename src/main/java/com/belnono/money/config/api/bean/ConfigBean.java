/*
 * Holds a tree of configuration values as plain mutable objects. ConfigBean is the root, and each
 * of its fields points to a static nested holder class for one area, such as navigation tabs,
 * hosts, agreements, support contacts or security fingerprints. No method computes anything: each
 * getter returns the stored reference and each setter replaces it. The accessors follow JavaBean
 * naming, so property names come from the accessor names. Apart from the host lists, every
 * reference field starts null and every primitive starts at its default, so callers must check for
 * null before walking down the tree.
 */
package com.belnono.money.config.api.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. On a new instance every section is null, so a chain such as
 * getNavigation().getTabBar() throws NullPointerException until setNavigation has been called.
 */
public class ConfigBean {

    private NavigationBean navigation;
    private UrlsBean urls;
    private SecurityBean security;
    private AgreementBean agreement;
    private ActivityBean activity;
    private CopyRightBean copyRight;
    private HostBean host;
    private IconsBean icons;
    private SupportBean support;
    private RegExpBean regExp;
    /**
     * Kept as text rather than a number, so any arithmetic on the rate needs the caller to parse
     * it, and a missing value stays null rather than 0.
     */
    private String withdrawRateDec;
    /**
     * The underscore is part of the property name: the accessors getWithdrawRateDec_H5 and
     * setWithdrawRateDec_H5 keep it, so this property is withdrawRateDec_H5, separate from
     * withdrawRateDec.
     */
    private String withdrawRateDec_H5;

    public NavigationBean getNavigation() {
        return navigation;
    }

    public void setNavigation(NavigationBean navigation) {
        this.navigation = navigation;
    }

    public UrlsBean getUrls() {
        return urls;
    }

    public void setUrls(UrlsBean urls) {
        this.urls = urls;
    }

    public SecurityBean getSecurity() {
        return security;
    }

    public void setSecurity(SecurityBean security) {
        this.security = security;
    }

    public AgreementBean getAgreement() {
        return agreement;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public CopyRightBean getCopyRight() {
        return copyRight;
    }

    public void setCopyRight(CopyRightBean copyRight) {
        this.copyRight = copyRight;
    }

    public HostBean getHost() {
        return host;
    }

    public void setHost(HostBean host) {
        this.host = host;
    }

    public IconsBean getIcons() {
        return icons;
    }

    public void setIcons(IconsBean icons) {
        this.icons = icons;
    }

    public SupportBean getSupport() {
        return support;
    }

    public void setSupport(SupportBean support) {
        this.support = support;
    }

    public RegExpBean getRegExp() {
        return regExp;
    }

    public void setRegExp(RegExpBean regExp) {
        this.regExp = regExp;
    }

    public String getWithdrawRateDec() {
        return withdrawRateDec;
    }

    public void setWithdrawRateDec(String withdrawRateDec) {
        this.withdrawRateDec = withdrawRateDec;
    }

    public String getWithdrawRateDec_H5() {
        return withdrawRateDec_H5;
    }

    public void setWithdrawRateDec_H5(String withdrawRateDec_H5) {
        this.withdrawRateDec_H5 = withdrawRateDec_H5;
    }

    /**
     * Groups one navigation colour with the list of tabs; tabBar is null until set, not empty.
     */
    public static class NavigationBean {

        /**
         * Spelled bkcolor here but bkColor in TabBarBean, so the two are different property names,
         * and a value keyed in one casing does not fill the other.
         */
        private String bkcolor;
        /**
         * The list is stored and returned as the same reference with no copy, so changes made
         * through the getter alter this bean.
         */
        private List<TabBarBean> tabBar;

        public String getBkcolor() {
            return bkcolor;
        }

        public void setBkcolor(String bkcolor) {
            this.bkcolor = bkcolor;
        }

        public List<TabBarBean> getTabBar() {
            return tabBar;
        }

        public void setTabBar(List<TabBarBean> tabBar) {
            this.tabBar = tabBar;
        }

        /**
         * Describes one tab: its position, label, identifiers, colours and icons for both selected
         * and unselected states, an optional corner entry and a web address.
         */
        public static class TabBarBean {

            /**
             * An int, so a tab whose index was never set reports 0, the same as a tab explicitly
             * set to 0. Nothing here checks that indexes are unique or that they match the tab's
             * place in tabBar.
             */
            private int index;
            private String name;
            /**
             * moduleId, cmptId and channelCode are independent strings; nothing here links them or
             * checks that they are set.
             */
            private String moduleId;
            private String cmptId;
            private String channelCode;
            /**
             * Tab-level background colour, stored separately from NavigationBean's bkcolor;
             * neither falls back to the other.
             */
            private String bkColor;
            /**
             * The selected and unselected colours and icons are four separate fields, and none
             * defaults from another, so a tab with only selected values set returns null for the
             * unselected ones.
             */
            private String unSelectedFontColor;
            private String selectedFontColor;
            private String selectedIcon;
            private String unSelectedIcon;
            /**
             * Null when the tab has no corner entry, so check getCorner() before calling getFont()
             * on it.
             */
            private CornerBean corner;

            public String getUnSelectedFontColor() {
                return unSelectedFontColor;
            }

            public void setUnSelectedFontColor(String unSelectedFontColor) {
                this.unSelectedFontColor = unSelectedFontColor;
            }

            public String getUnSelectedIcon() {
                return unSelectedIcon;
            }

            public void setUnSelectedIcon(String unSelectedIcon) {
                this.unSelectedIcon = unSelectedIcon;
            }

            public String getSelectedIcon() {
                return selectedIcon;
            }

            public void setSelectedIcon(String selectedIcon) {
                this.selectedIcon = selectedIcon;
            }

            public CornerBean getCorner() {
                return corner;
            }

            public void setCorner(CornerBean corner) {
                this.corner = corner;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public void setWebUrl(String webUrl) {
                this.webUrl = webUrl;
            }

            /**
             * Declared after its accessors; Java allows this, and the field behaves like those
             * declared at the top.
             */
            private String webUrl;

            public String getSelectedFontColor() {
                return selectedFontColor;
            }

            public void setSelectedFontColor(String selectedFontColor) {
                this.selectedFontColor = selectedFontColor;
            }

            public String getBkColor() {
                return bkColor;
            }

            public void setBkColor(String bkColor) {
                this.bkColor = bkColor;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getModuleId() {
                return moduleId;
            }

            public void setModuleId(String moduleId) {
                this.moduleId = moduleId;
            }

            public String getCmptId() {
                return cmptId;
            }

            public void setCmptId(String cmptId) {
                this.cmptId = cmptId;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            /**
             * Holds a single text value, font; no other corner attributes are stored.
             */
            public static class CornerBean {

                private String font;

                public String getFont() {
                    return font;
                }

                public void setFont(String font) {
                    this.font = font;
                }
            }
        }
    }

    /**
     * Single-entry section holding moneyUrl as given, with no parsing or validation.
     */
    public static class UrlsBean {
        private String moneyUrl;

        public String getMoneyUrl() {
            return moneyUrl;
        }

        public void setMoneyUrl(String moneyUrl) {
            this.moneyUrl = moneyUrl;
        }
    }

    /**
     * Pairs a level string with two separate lists of fingerprint records, one of AphoneBean and
     * one of IphoneBean; both lists are null until set.
     */
    public static class SecurityBean {

        /**
         * Stored as text, so any comparison or ordering of levels is left to the caller.
         */
        private String level;
        /**
         * The two lists are independent: an entry in aphone needs no counterpart in iphone, and
         * either list may be null or empty.
         */
        private List<AphoneBean> aphone;
        private List<IphoneBean> iphone;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public List<AphoneBean> getAphone() {
            return aphone;
        }

        public void setAphone(List<AphoneBean> aphone) {
            this.aphone = aphone;
        }

        public List<IphoneBean> getIphone() {
            return iphone;
        }

        public void setIphone(List<IphoneBean> iphone) {
            this.iphone = iphone;
        }

        /**
         * Each record stores a signature digest, a version name and code, and several checksums.
         * Every value is a String, so comparing one against a checksum computed at run time means
         * formatting that number as text in the same form as the stored value.
         */
        public static class AphoneBean {

            /**
             * Compared as plain text, so a digest stored in upper case does not equal the same
             * digest in lower case unless the caller normalises case or uses equalsIgnoreCase.
             */
            private String signMD5;
            private String versionName;
            /**
             * Text, not an int. Compared as strings, "10" sorts before "9", so ordering or range
             * checks need Integer.parseInt first.
             */
            private String versionCode;
            private String arscCRC;
            private String dexCRC;
            private String xmlCRC;
            /**
             * dex2CRC and dex3CRC sit beside dexCRC as separate fields; a record that never sets
             * them keeps null.
             */
            private String dex2CRC;
            private String dex3CRC;

            public String getDex2CRC() {
                return dex2CRC;
            }

            public void setDex2CRC(String dex2CRC) {
                this.dex2CRC = dex2CRC;
            }

            public String getDex3CRC() {
                return dex3CRC;
            }

            public void setDex3CRC(String dex3CRC) {
                this.dex3CRC = dex3CRC;
            }

            public String getArscCRC() {
                return arscCRC;
            }

            public void setArscCRC(String arscCRC) {
                this.arscCRC = arscCRC;
            }

            public String getDexCRC() {
                return dexCRC;
            }

            public void setDexCRC(String dexCRC) {
                this.dexCRC = dexCRC;
            }

            public String getSignMD5() {
                return signMD5;
            }

            public void setSignMD5(String signMD5) {
                this.signMD5 = signMD5;
            }

            public String getXmlCRC() {
                return xmlCRC;
            }

            public void setXmlCRC(String xmlCRC) {
                this.xmlCRC = xmlCRC;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public String getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }
        }

        /**
         * Carries only the digest and version fields of AphoneBean, with no checksums. The two
         * classes share no parent type, so code handling both must treat them separately.
         */
        public static class IphoneBean {

            private String signMD5;
            private String versionName;
            private String versionCode;

            public String getSignMD5() {
                return signMD5;
            }

            public void setSignMD5(String signMD5) {
                this.signMD5 = signMD5;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public String getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }
        }
    }

    /**
     * Holds 23 agreement slots, each typed by its own empty subclass of BaseAgreementBean, so
     * every slot carries the same name, content and url and can be passed to code that takes
     * BaseAgreementBean. Adding a slot means adding a field, a getter and setter pair and, to
     * match the others, a subclass.
     */
    public static class AgreementBean {

        private CreditInfoAgrtBean creditInfoAgrt;
        private FaceAgrtBean faceAgrt;
        private FastPayServiceAgrtBean fastPayServiceAgrt;
        private LoanNoticeAgrtBean loanNoticeAgrt;
        private PrivateAgrtBean privateAgrt;
        private CreditAgrtBean creditAgrt;
        private FastPayServiceAgrtForPinganBean fastPayServiceAgrtForPingan;
        private BtjkhtAgrtBean btjkhtAgrt;
        private BankAccountServiceAgrtForPinganBean bankAccountServiceAgrtForPingan;
        private PayAgrtBean payAgrt;
        private AppServiceAgrtBean appServiceAgrt;
        private ContractAgrtBean contractAgrt;
        private BankAccountServiceAgrtBean bankAccountServiceAgrt;
        private BtxfsxAgrtBean btxfsxAgrt;
        private FastPayServiceAgrtForCCBBean fastPayServiceAgrtForCCB;
        private BankAccountServiceAgrtForCCBBean bankAccountServiceAgrtForCCB;
        private LoginAgrtBean loginAgrt;
        private FqlCardAgrt fqlCardAgrt;
        private FqlUserInfoAgrt fqlUserInfoAgrt;
        private FqlLoginAgrt fqlLoginAgrt;
        /**
         * The type is spelled FqlPrivagteAgrt, while the field and its accessors use
         * fqlPrivateAgrt; the property name comes from the accessors, so it is fqlPrivateAgrt.
         */
        private FqlPrivagteAgrt fqlPrivateAgrt;
        private FqlCreditAgrt fqlCreditAgrt;
        private FqlQuotaAgrt fqlQuotaAgrt;

        public FqlQuotaAgrt getFqlQuotaAgrt() {
            return fqlQuotaAgrt;
        }

        public void setFqlQuotaAgrt(FqlQuotaAgrt fqlQuotaAgrt) {
            this.fqlQuotaAgrt = fqlQuotaAgrt;
        }

        public FastPayServiceAgrtForCCBBean getFastPayServiceAgrtForCCB() {
            return fastPayServiceAgrtForCCB;
        }

        public void setFastPayServiceAgrtForCCB(FastPayServiceAgrtForCCBBean fastPayServiceAgrtForCCB) {
            this.fastPayServiceAgrtForCCB = fastPayServiceAgrtForCCB;
        }

        public LoanNoticeAgrtBean getLoanNoticeAgrt() {
            return loanNoticeAgrt;
        }

        public void setLoanNoticeAgrt(LoanNoticeAgrtBean loanNoticeAgrt) {
            this.loanNoticeAgrt = loanNoticeAgrt;
        }

        public BankAccountServiceAgrtBean getBankAccountServiceAgrt() {
            return bankAccountServiceAgrt;
        }

        public void setBankAccountServiceAgrt(BankAccountServiceAgrtBean bankAccountServiceAgrt) {
            this.bankAccountServiceAgrt = bankAccountServiceAgrt;
        }

        public LoginAgrtBean getLoginAgrt() {
            return loginAgrt;
        }

        public void setLoginAgrt(LoginAgrtBean loginAgrt) {
            this.loginAgrt = loginAgrt;
        }

        public PrivateAgrtBean getPrivateAgrt() {
            return privateAgrt;
        }

        public void setPrivateAgrt(PrivateAgrtBean privateAgrt) {
            this.privateAgrt = privateAgrt;
        }

        public BtxfsxAgrtBean getBtxfsxAgrt() {
            return btxfsxAgrt;
        }

        public void setBtxfsxAgrt(BtxfsxAgrtBean btxfsxAgrt) {
            this.btxfsxAgrt = btxfsxAgrt;
        }

        public CreditAgrtBean getCreditAgrt() {
            return creditAgrt;
        }

        public FqlPrivagteAgrt getFqlPrivateAgrt() {
            return fqlPrivateAgrt;
        }

        public void setFqlPrivateAgrt(FqlPrivagteAgrt fqlPrivateAgrt) {
            this.fqlPrivateAgrt = fqlPrivateAgrt;
        }

        public FqlCreditAgrt getFqlCreditAgrt() {
            return fqlCreditAgrt;
        }

        public void setFqlCreditAgrt(FqlCreditAgrt fqlCreditAgrt) {
            this.fqlCreditAgrt = fqlCreditAgrt;
        }

        public FqlCardAgrt getFqlCardAgrt() {
            return fqlCardAgrt;
        }

        public void setFqlCardAgrt(FqlCardAgrt fqlCardAgrt) {
            this.fqlCardAgrt = fqlCardAgrt;
        }

        public FqlUserInfoAgrt getFqlUserInfoAgrt() {
            return fqlUserInfoAgrt;
        }

        public void setFqlUserInfoAgrt(FqlUserInfoAgrt fqlUserInfoAgrt) {
            this.fqlUserInfoAgrt = fqlUserInfoAgrt;
        }

        public FqlLoginAgrt getFqlLoginAgrt() {
            return fqlLoginAgrt;
        }

        public void setFqlLoginAgrt(FqlLoginAgrt fqlLoginAgrt) {
            this.fqlLoginAgrt = fqlLoginAgrt;
        }

        /**
         * Setter for creditAgrt, placed apart from its getter; method order has no effect on
         * behaviour.
         */
        public void setCreditAgrt(CreditAgrtBean creditAgrt) {
            this.creditAgrt = creditAgrt;
        }

        public FastPayServiceAgrtForPinganBean getFastPayServiceAgrtForPingan() {
            return fastPayServiceAgrtForPingan;
        }

        public void setFastPayServiceAgrtForPingan(FastPayServiceAgrtForPinganBean fastPayServiceAgrtForPingan) {
            this.fastPayServiceAgrtForPingan = fastPayServiceAgrtForPingan;
        }

        public CreditInfoAgrtBean getCreditInfoAgrt() {
            return creditInfoAgrt;
        }

        public void setCreditInfoAgrt(CreditInfoAgrtBean creditInfoAgrt) {
            this.creditInfoAgrt = creditInfoAgrt;
        }

        public FaceAgrtBean getFaceAgrt() {
            return faceAgrt;
        }

        public void setFaceAgrt(FaceAgrtBean faceAgrt) {
            this.faceAgrt = faceAgrt;
        }

        public BtjkhtAgrtBean getBtjkhtAgrt() {
            return btjkhtAgrt;
        }

        public void setBtjkhtAgrt(BtjkhtAgrtBean btjkhtAgrt) {
            this.btjkhtAgrt = btjkhtAgrt;
        }

        public PayAgrtBean getPayAgrt() {
            return payAgrt;
        }

        public void setPayAgrt(PayAgrtBean payAgrt) {
            this.payAgrt = payAgrt;
        }

        public AppServiceAgrtBean getAppServiceAgrt() {
            return appServiceAgrt;
        }

        public void setAppServiceAgrt(AppServiceAgrtBean appServiceAgrt) {
            this.appServiceAgrt = appServiceAgrt;
        }

        public BankAccountServiceAgrtForPinganBean getBankAccountServiceAgrtForPingan() {
            return bankAccountServiceAgrtForPingan;
        }

        public void setBankAccountServiceAgrtForPingan(BankAccountServiceAgrtForPinganBean bankAccountServiceAgrtForPingan) {
            this.bankAccountServiceAgrtForPingan = bankAccountServiceAgrtForPingan;
        }

        public FastPayServiceAgrtBean getFastPayServiceAgrt() {
            return fastPayServiceAgrt;
        }

        public void setFastPayServiceAgrt(FastPayServiceAgrtBean fastPayServiceAgrt) {
            this.fastPayServiceAgrt = fastPayServiceAgrt;
        }

        public ContractAgrtBean getContractAgrt() {
            return contractAgrt;
        }

        public void setContractAgrt(ContractAgrtBean contractAgrt) {
            this.contractAgrt = contractAgrt;
        }

        public BankAccountServiceAgrtForCCBBean getBankAccountServiceAgrtForCCB() {
            return bankAccountServiceAgrtForCCB;
        }

        public void setBankAccountServiceAgrtForCCB(BankAccountServiceAgrtForCCBBean bankAccountServiceAgrtForCCB) {
            this.bankAccountServiceAgrtForCCB = bankAccountServiceAgrtForCCB;
        }

        /**
         * Adds no members. Like each agreement type below it, it behaves exactly as
         * BaseAgreementBean and differs only in type.
         */
        public static class FqlQuotaAgrt extends BaseAgreementBean {

        }

        public static class FastPayServiceAgrtForCCBBean extends BaseAgreementBean {
        }

        public static class LoanNoticeAgrtBean extends BaseAgreementBean {
        }

        public static class BankAccountServiceAgrtBean extends BaseAgreementBean {
        }

        public static class LoginAgrtBean extends BaseAgreementBean {
        }

        public static class PrivateAgrtBean extends BaseAgreementBean {
        }

        public static class BtxfsxAgrtBean extends BaseAgreementBean {
        }

        public static class CreditAgrtBean extends BaseAgreementBean {
        }

        public static class FqlPrivagteAgrt extends BaseAgreementBean {

        }

        public static class FqlCreditAgrt extends BaseAgreementBean {

        }

        public static class FqlCardAgrt extends BaseAgreementBean {

        }

        public static class FqlUserInfoAgrt extends BaseAgreementBean {

        }

        public static class FqlLoginAgrt extends BaseAgreementBean {

        }

        public static class FastPayServiceAgrtForPinganBean extends BaseAgreementBean {
        }

        public static class CreditInfoAgrtBean extends BaseAgreementBean {
        }

        public static class FaceAgrtBean extends BaseAgreementBean {
        }

        public static class BtjkhtAgrtBean extends BaseAgreementBean {
        }

        public static class PayAgrtBean extends BaseAgreementBean {
        }

        public static class AppServiceAgrtBean extends BaseAgreementBean {
        }

        public static class BankAccountServiceAgrtForPinganBean extends BaseAgreementBean {
        }

        public static class FastPayServiceAgrtBean extends BaseAgreementBean {
        }

        public static class ContractAgrtBean extends BaseAgreementBean {
        }

        public static class BankAccountServiceAgrtForCCBBean extends BaseAgreementBean {
        }

        /**
         * Common shape of every agreement: a name plus content and url as separate strings.
         * Nothing here requires content or url to be present, so callers need to handle either
         * being null.
         */
        public static class BaseAgreementBean {
            private String name;
            private String content;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Three flags that all default to false, so an ActivityBean whose setters were never called
     * reads as fully off.
     */
    public static class ActivityBean {
        private boolean switchOn;
        private boolean allowAccess;
        private boolean allowWallet;

        /**
         * Boolean getters use the is prefix, so the property names are switchOn, allowAccess and
         * allowWallet.
         */
        public boolean isSwitchOn() {
            return switchOn;
        }

        public void setSwitchOn(boolean switchOn) {
            this.switchOn = switchOn;
        }

        public boolean isAllowAccess() {
            return allowAccess;
        }

        public void setAllowAccess(boolean allowAccess) {
            this.allowAccess = allowAccess;
        }

        public boolean isAllowWallet() {
            return allowWallet;
        }

        public void setAllowWallet(boolean allowWallet) {
            this.allowWallet = allowWallet;
        }
    }

    public static class CopyRightBean {
        private String companyName;
        private String logoUrl;
        private String desc;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Unlike the rest of the tree, each host list starts as an empty ArrayList. A getter therefore
     * returns an empty list rather than null when nothing was set, and callers can iterate without
     * a null check unless a setter was given null.
     */
    public static class HostBean {

        /**
         * Setters replace the list reference without copying, so a list passed in stays shared
         * with the caller. Getters hand back the live list, so adding to it changes this bean.
         */
        private List<String> wallet = new ArrayList<>();
        private List<String> file = new ArrayList<>();
        private List<String> credit = new ArrayList<>();
        private List<String> defaultUrl = new ArrayList<>();
        private List<String> h5 = new ArrayList<>();
        private List<String> uc = new ArrayList<>();
        /**
         * The underscore is part of the property name, giving getH5_xm and setH5_xm, separate from
         * h5.
         */
        private List<String> h5_xm = new ArrayList<>();
        private List<String> secure = new ArrayList<>();
        private List<String> pay = new ArrayList<>();
        private List<String> tv = new ArrayList<>();

        public List<String> getWallet() {
            return wallet;
        }

        public void setWallet(List<String> wallet) {
            this.wallet = wallet;
        }

        public List<String> getFile() {
            return file;
        }

        public void setFile(List<String> file) {
            this.file = file;
        }

        public List<String> getCredit() {
            return credit;
        }

        public void setCredit(List<String> credit) {
            this.credit = credit;
        }

        public List<String> getDefaultUrl() {
            return defaultUrl;
        }

        public void setDefaultUrl(List<String> defaultUrl) {
            this.defaultUrl = defaultUrl;
        }

        public List<String> getH5() {
            return h5;
        }

        public void setH5(List<String> h5) {
            this.h5 = h5;
        }

        public List<String> getUc() {
            return uc;
        }

        public void setUc(List<String> uc) {
            this.uc = uc;
        }

        public List<String> getH5_xm() {
            return h5_xm;
        }

        public void setH5_xm(List<String> h5_xm) {
            this.h5_xm = h5_xm;
        }

        public List<String> getSecure() {
            return secure;
        }

        public void setSecure(List<String> secure) {
            this.secure = secure;
        }

        public List<String> getPay() {
            return pay;
        }

        public void setPay(List<String> pay) {
            this.pay = pay;
        }

        public List<String> getTv() {
            return tv;
        }

        public void setTv(List<String> tv) {
            this.tv = tv;
        }
    }

    /**
     * Two icon references, navLogo and msgIcon, stored as plain strings.
     */
    public static class IconsBean {

        private String navLogo;
        private String msgIcon;

        public String getNavLogo() {
            return navLogo;
        }

        public void setNavLogo(String navLogo) {
            this.navLogo = navLogo;
        }

        public String getMsgIcon() {
            return msgIcon;
        }

        public void setMsgIcon(String msgIcon) {
            this.msgIcon = msgIcon;
        }
    }

    /**
     * Support entry with a display name, a link and nested contact details; contact is null until
     * set, so check getContact() before reading its fields.
     */
    public static class SupportBean {

        private String name;
        private String linkUrl;
        private ContactBean contact;

        public ContactBean getContact() {
            return contact;
        }

        public void setContact(ContactBean contact) {
            this.contact = contact;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public static class ContactBean {

            /**
             * With two leading capitals, standard JavaBean introspection keeps the name as QQ
             * rather than lowering it to qQ, so the property is QQ, matching getQQ and setQQ.
             */
            private String QQ;
            private String phone;
            private String email;
            private String qrcodeUrl;

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getQrcodeUrl() {
                return qrcodeUrl;
            }

            public void setQrcodeUrl(String qrcodeUrl) {
                this.qrcodeUrl = qrcodeUrl;
            }
        }
    }

    /**
     * Holds phone as a plain String. Nothing here compiles or checks it, so code that uses it with
     * java.util.regex must compile it and handle PatternSyntaxException itself.
     */
    public static class RegExpBean {
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
