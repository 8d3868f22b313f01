// Stand-in for the image-picker gallery library's GalleryImage (Intercom's composer gallery, not on Maven
// Central): the image a gallery row shows, handed to the ImageLoader as it is. Not part of the app.
package com.intercom.input.gallery;

public class GalleryImage {
}
