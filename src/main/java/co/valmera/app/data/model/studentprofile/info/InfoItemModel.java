package co.valmera.app.data.model.studentprofile.info;

/** One item of a profile info section (SummaryViewHolder's sub-sections). */
public class InfoItemModel {
}
