package app.di.genericfilters;

public class CourseFiltersModel {
}
