/*
 * Mutable holder for one school's name, short code, URL and three port strings, in that
 * constructor order, each defaulting to an empty string.
 */
package at.letto.app.service;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor

public class SchoolInfoDto {
    private String name = "";
    private String school = "";
    private String url = "";
    private String login_port = "";
    private String edit_port = "";
    private String question_port = "";
}
