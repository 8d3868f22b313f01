/*
 * A plain holder for one permission request: its enum, the dialog's title and description, and a
 * drawable resource id. Nothing here checks that drawableRes names an existing resource.
 */
package co.valmera.app.data.model.base;

import rebus.permissionutils.PermissionEnum;

/**
 * One permission the app asks for, with the title, reason and icon the permission dialog shows.
 */
public class Permissions {
    /**
     * The fields are public, so code can change them directly and bypass the getters.
     */
    public PermissionEnum permission;
    public String title;
    public String description;
    public int drawableRes;

    public Permissions(PermissionEnum permission, String title, String description, int drawableRes) {
        this.permission = permission;
        this.title = title;
        this.description = description;
        this.drawableRes = drawableRes;
    }

    public PermissionEnum getPermission() {
        return permission;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
