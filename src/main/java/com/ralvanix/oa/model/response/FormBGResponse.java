/*
 * Response whose payload is a Data wrapper holding WorkBenchBg entries under imagePathList.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.WorkBenchBg;

import java.util.ArrayList;

public class FormBGResponse extends DataResponse<FormBGResponse.Data> {
    public class Data {
        /**
         * Element type is WorkBenchBg; the field stays null until setImagePathList is called.
         */
        private ArrayList<WorkBenchBg> imagePathList;

        public ArrayList<WorkBenchBg> getImagePathList() {
            return imagePathList;
        }

        public void setImagePathList(ArrayList<WorkBenchBg> imagePathList) {
            this.imagePathList = imagePathList;
        }
    }
}
