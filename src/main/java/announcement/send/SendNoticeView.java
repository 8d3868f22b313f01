package announcement.send;

/**
 * What its service is given; nothing calls a member on it yet.
 */
public interface SendNoticeView {
}
