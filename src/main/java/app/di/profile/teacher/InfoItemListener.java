package app.di.profile.teacher;

/** Listens to the items of a profile info section (handed to InfoSectionAdapter). */
public interface InfoItemListener {
}
