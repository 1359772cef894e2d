package com.garralin.fsll_owner.Entity;

/** Reply of /faceImg/addFace and /faceImg/editFaceMes: only the message is shown. */
public class AddFaceBean extends BaseEntity {
}
