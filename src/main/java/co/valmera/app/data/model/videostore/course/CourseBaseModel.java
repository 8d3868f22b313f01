/*
 * Holds one store course for a card, with a getter and setter for each field and three nested
 * display types: Label, Likes and Tag. Flags such as faded, isNew and isPurchased are ints that
 * read 0 when unset. isReselling, isGlobal and isLifetime are boxed Integers that read null when
 * unset, so unboxing them throws NullPointerException.
 */
package co.valmera.app.data.model.videostore.course;

/** A store course as its cards show it. */
public class CourseBaseModel {

    private int id;
    private String name;
    private String thumbnail;
    private String courseDescription;
    private int faded;
    private int isNew;
    private int freeResources;
    /**
     * Price and discount are floats and carry float rounding; a discount of 0 and an unset
     * discount look the same.
     */
    private float price;
    private float discount;
    private int isPurchased;
    private Integer isReselling;
    private Integer isGlobal;
    private Integer isLifetime;
    /**
     * Kept as the raw string from the reply; nothing here parses it or checks its format.
     */
    private String expiresAt;
    /**
     * label, likes and tag read null when the reply omits them, so each needs a check before its
     * getters are called.
     */
    private Label label;
    private Likes likes;
    private Tag tag;

    public int getId() {
        return id;
    }

    /**
     * Every field has a public setter, so instances are mutable, and changing a shared instance in
     * one place changes it for every holder.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public int getFaded() {
        return faded;
    }

    public void setFaded(int faded) {
        this.faded = faded;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getFreeResources() {
        return freeResources;
    }

    public void setFreeResources(int freeResources) {
        this.freeResources = freeResources;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    /**
     * Changes only this object; no other model shown here is updated with it. A CourseDetailModel
     * or OverViewModel of the same course therefore keeps its own isPurchased value.
     */
    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public Integer getIsReselling() {
        return isReselling;
    }

    public void setIsReselling(Integer isReselling) {
        this.isReselling = isReselling;
    }

    public Integer getIsGlobal() {
        return isGlobal;
    }

    public void setIsGlobal(Integer isGlobal) {
        this.isGlobal = isGlobal;
    }

    public Integer getIsLifetime() {
        return isLifetime;
    }

    public void setIsLifetime(Integer isLifetime) {
        this.isLifetime = isLifetime;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public Likes getLikes() {
        return likes;
    }

    public void setLikes(Likes likes) {
        this.likes = likes;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    /** The card's label: text, icon, colours. */
    public static class Label {

        /**
         * Colours and the icon url are kept as strings exactly as sent; nothing here validates or
         * parses them.
         */
        private String text;
        private String iconUrl;
        private String bgColor;
        private String color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /** The course's likes: the count shown and its icon. */
    public static class Likes {

        /**
         * value is a String, not a number, so showing it needs no formatting here, but adding to
         * it needs parsing first.
         */
        private String value;
        private String icon;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /** The card's corner tag. */
    public static class Tag {

        /**
         * Has the same three fields as ContentBaseModel.Tag but is a separate type and is not
         * Serializable, so the two cannot be used in each other's place.
         */
        private String text;
        private String color;
        private String bgColor;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }
    }
}
