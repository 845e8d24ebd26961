/*
 * Holds the pre-payment data for one order, as returned by getTradePayPreInfo: order number,
 * description, type, amount, coupon and the payment methods the user may pick from. Each method is
 * a PayTypeList entry that carries card, e-bank and credit data, with display data in nested
 * Corner and Tips objects. PayTypeList defines equality over its identifying and channel fields
 * only. Entries can therefore be matched or kept in hash collections by the card or channel they
 * stand for, whatever their display, limit or availability values.
 */
package com.belnono.money.pay.api.bean;

import java.util.List;
import java.util.Objects;

public class PayPreOrderBean {

    private String payOrderNo;
    private String description;
    private String orderType;
    private int amount;
    private CouponInfo couponInfo;

    public int getCanBindCard() {
        return canBindCard;
    }

    public void setCanBindCard(int canBindCard) {
        this.canBindCard = canBindCard;
    }

    /**
     * Plain int flag, 0 unless set.
     */
    private int canBindCard;
    /**
     * Null until set; getPayTypeList returns this same list object, so changes made by a caller
     * show up in the bean.
     */
    private List<PayTypeList> payTypeList;

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public void setPayTypeList(List<PayTypeList> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public List<PayTypeList> getPayTypeList() {
        return payTypeList;
    }

    /**
     * A non-static inner class, so code creating one with new needs an enclosing PayPreOrderBean
     * (outer.new PayTypeList()).
     */
    public class PayTypeList {

        private String payType;
        /**
         * The explicit 0 matches Java's default and stays in place when no balance is set.
         */
        private int balance = 0;

        private String bankCardNo;
        private String cardId;
        private String bankCode;
        private String bankName;
        private String bankIconUrl;
        /**
         * Numeric values line up with IPayConstant.Status PAY_CARD_TYPE_C (1) and PAY_CARD_TYPE_X
         * (2).
         */
        private int cardType;
        /**
         * isAvailable and isDefault use the same 1/0 values as PAY_AVAILABLE/PAY_NOT_AVAILABLE and
         * PAY_DEFAULT_STATUS/PAY_NOT_DEFAULT_STATUS.
         */
        private int isAvailable;
        private int isDefault;
        private String ebankChannelFlag;
        private String ebankName;
        private String ebankIconUrl;
        private int limitAmount;
        private String iconUrl;
        private String name;
        private String jumpUrl;
        /**
         * The three credit flags share their value 1 with HUAKA_OPEN, HUAKA_LOGIN and
         * HUAKA_PAY_OPEN; 0 means not set.
         */
        private int creditOpenFlag;
        private int creditLoginFlag;
        private int totalAmount;
        private int creditPayFlag;
        private int usableAmount;
        private Tips tips;
        private Corner corner;
        /**
         * verifyType starts at 1 and ebankOpenFlag at 0, the same value as E_BANK_CLOSE, and they
         * keep these values when no input sets them.
         */
        private int verifyType = 1;
        private int ebankOpenFlag = 0;


        public int getVerifyType() {
            return verifyType;
        }

        public void setVerifyType(int verifyType) {
            this.verifyType = verifyType;
        }

        public int getEbankOpenFlag() {
            return ebankOpenFlag;
        }

        public void setEbankOpenFlag(int ebankOpenFlag) {
            this.ebankOpenFlag = ebankOpenFlag;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayType() {
            return payType;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getBalance() {
            return balance;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getBankIconUrl() {
            return bankIconUrl;
        }

        public void setBankIconUrl(String bankIconUrl) {
            this.bankIconUrl = bankIconUrl;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getEbankName() {
            return ebankName;
        }

        public void setEbankName(String ebankName) {
            this.ebankName = ebankName;
        }

        public String getEbankChannelFlag() {
            return ebankChannelFlag;
        }

        public void setEbankChannelFlag(String ebankChannelFlag) {
            this.ebankChannelFlag = ebankChannelFlag;
        }

        public String getEbankIconUrl() {
            return ebankIconUrl;
        }

        public void setEbankIconUrl(String ebankIconUrl) {
            this.ebankIconUrl = ebankIconUrl;
        }

        public int getLimitAmount() {
            return limitAmount;
        }

        public void setLimitAmount(int limitAmount) {
            this.limitAmount = limitAmount;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getCreditOpenFlag() {
            return creditOpenFlag;
        }

        public void setCreditOpenFlag(int creditOpenFlag) {
            this.creditOpenFlag = creditOpenFlag;
        }

        public int getCreditLoginFlag() {
            return creditLoginFlag;
        }

        public void setCreditLoginFlag(int creditLoginFlag) {
            this.creditLoginFlag = creditLoginFlag;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getCreditPayFlag() {
            return creditPayFlag;
        }

        public void setCreditPayFlag(int creditPayFlag) {
            this.creditPayFlag = creditPayFlag;
        }

        public int getUsableAmount() {
            return usableAmount;
        }

        public void setUsableAmount(int usableAmount) {
            this.usableAmount = usableAmount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public Corner getCorner() {
            return corner;
        }

        public void setCorner(Corner corner) {
            this.corner = corner;
        }

        public Tips getTips() {
            return tips;
        }

        public void setTips(Tips tips) {
            this.tips = tips;
        }

        /**
         * Display data for an entry's corner badge; as a nested inner class it needs a PayTypeList
         * instance to be created with new.
         */
        public class Corner {
            private String iconUrl;
            private String color;
            private String font;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getFont() {
                return font;
            }

            public void setFont(String font) {
                this.font = font;
            }
        }

        /**
         * Prompt text for an entry (title, content, button label), nested the same way as Corner.
         */
        public class Tips {
            private String title;
            private String content;
            private String button;

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Compares 13 of the 26 fields. isAvailable, isDefault, limitAmount, iconUrl, name,
         * jumpUrl, the credit flags and amounts, tips and corner are all left out. For example,
         * two entries with the same cardId and bank data but limitAmount 500 and 1000 are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            // getClass() rather than instanceof, so a subclass instance is never equal to a plain
            // PayTypeList.
            if (o == null || getClass() != o.getClass()) return false;

            PayTypeList that = (PayTypeList) o;
            // Primitive fields compare with ==; the String fields go through Objects.equals, so
            // two nulls count as equal.
            return balance == that.balance &&
                    cardType == that.cardType &&
                    verifyType == that.verifyType &&
                    ebankOpenFlag == that.ebankOpenFlag &&
                    Objects.equals(ebankName, that.ebankName) &&
                    Objects.equals(payType, that.payType) &&
                    Objects.equals(bankCardNo, that.bankCardNo) &&
                    Objects.equals(cardId, that.cardId) &&
                    Objects.equals(bankCode, that.bankCode) &&
                    Objects.equals(bankName, that.bankName) &&
                    Objects.equals(bankIconUrl, that.bankIconUrl) &&
                    Objects.equals(ebankChannelFlag, that.ebankChannelFlag) &&
                    Objects.equals(ebankIconUrl, that.ebankIconUrl);
        }

        @Override
        public int hashCode() {

            // Hashes exactly the 13 fields that equals compares, which keeps equal entries on
            // equal hashes. Changing any of them after adding the entry to a HashSet or HashMap
            // leaves it under its old hash.
            return Objects.hash(ebankName, payType, balance, bankCardNo, cardId, bankCode, bankName, bankIconUrl, cardType, ebankChannelFlag, ebankIconUrl, verifyType, ebankOpenFlag);
        }
    }
}
