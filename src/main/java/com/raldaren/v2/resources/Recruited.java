/*
 * Prints two phone numbers and an email address that are built at runtime from string pieces
 * rather than written out whole.
 */
package com.raldaren.v2.resources;

public class Recruited {
    public static void main(String[] args){
        String secret = "0199";
        String decode = secret;
        // prefix the number with three fives
        for(int i = 0; i<3; i++){
            decode = "5" + decode;
        }
        System.out.println("The first phone number is 0100-" + decode);

        // 180 and "0100" are appended as text, so they join rather than add. Math.max adds the
        // larger of its two values to the printed text in the same way.
        StringBuffer number = new StringBuffer().append(180).append("0100");
        System.out.println("The second telephone number is " + number.toString() + Math.max(69,96) + "199");

        // the address parts are cut out of the sentence
        String domain = "Here is example corp interview invitation.".substring(9,10) + "Here is example corp interview invitation.".substring(2,3);
        // substring(8,20) takes twelve characters, and replace drops the spaces among them.
        String mail = "Here is example corp interview invitation.".substring(8,20).replace(" ", "");
        System.out.println("Also you can send your resume to our email: " + domain + "@" + mail + ".example");
    }
}
