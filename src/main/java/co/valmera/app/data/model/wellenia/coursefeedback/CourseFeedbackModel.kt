package co.valmera.app.data.model.wellenia.coursefeedback

/** A course-feedback card's data, as its card holder hands it back to the list. */
class CourseFeedbackModel
