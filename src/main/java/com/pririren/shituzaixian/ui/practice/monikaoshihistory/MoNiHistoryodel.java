package com.pririren.shituzaixian.ui.practice.monikaoshihistory;

/**
 * Row of the mock exam history list (getExamPracticeList); id is the paper opened in the analysis.
 */
public class MoNiHistoryodel {
    /**
     * A string, unlike the int ids of the practice-list models, and it is passed on as text.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
