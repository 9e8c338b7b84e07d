/*
 * Holds two fixed lists of first names and two fixed lists of drawable resource IDs. Static
 * helpers pick from them at random, check whether two given names both appear in the same list,
 * and look up names by prefix, returning at most five. All state lives in the four static arrays,
 * which are set up once when the class loads and never reassigned, so every method reads the same
 * data with no required call order and no instance. Name comparisons ignore case everywhere, and
 * prefix lookups keep array order. The boy-side and girl-side methods mirror each other and differ
 * only in which array they read.
 */
package com.att.BabyPredictor.data;

import com.att.BabyPredictor.R;

/**
 * Used only through static members. No constructor is declared, so Java supplies a public
 * no-argument one, but an instance would carry no state of its own.
 */
public class Names {

	/**
	 * Male first names searched by isMaleNames and get5Boynames and drawn from by getBoyName.
	 * Entries are matched exactly apart from case, so spaces and hyphens inside an entry such as
	 * "Jan-Luca" or "Jan Luke" must be typed the same way to match. Accents also count, so "Andre"
	 * and "André" are separate entries. Some names, such as "Alex", "Kim" and "Andrea", also
	 * appear in girlnames.
	 */
	private static String[] boynames = {"Aaron","Achim","Adam","Adolf","Adrian","Adriano","Aeneas","Aidan",
										"Alain","Alan","Albert","Alec","Alesandro","Alessandro","Alessio",
										"Alex","Alexander","Alexandro","Alexej","Alexis","Alexsander","Aljoscha",
										"Aljosha","Amon","Anakin","Andre","André","Andrea","Andreas","Andrej","Andrew",
										"Andrew-Michele","Andrin","Andy","Angel","Angelo","Angelos","Angus",
										"Anselm","Ansgar","Anthony","Anton","Antoni","Antonio","Antony","Arek",
										"Arian","Aris","Armin","Arne","Arno","Arnulf","Aron","Arrigo","Arthur",
										"Artur","Attila","Aurel","Aurelian","Aurelio","Aurelius","Avery","Axel",
										"Bailey","Basti","Bastian","Basti","Bela","Ben","Benaja","Bendix",
										"Benedict","Benedikt","Benjamin","Benji","Ben-Luca","Bennet",
										"Bennett","Benno","Benny","Bent","Bernd","Bernhard","Bert",
										"Beycan","Birk","Bjarne","Björn","Boris","Bosse","Brain","Brandon",
										"Brian","Brooklyn","Bruce","Bruno","Bryan","Byron","Calvin",
										"Calvin-Jasper","Can","Carl","Carlo","Carlos","Carsten","Casimir",
										"Caspar","Casper","Cecil","Cederic","Cedric","Cédric","Cedrick",
										"Cedrik","Celvin","Cem","Charlie","Charly","Chris","Christian",
										"Christof","Christoph","Christopher","Claas","Clark",
										"Claudio","Claudius","Clemens","Cochise","Cole","Colin","Collin",
										"Collyn","Connor","Conor","Constantin","Corbinian","Cord","Cornelius",
										"Corvin","Cosmo","Crispin","Dacian","Damian","Damien","Damon","Dani",
										"Daniel","Danil","Danilo","Danny","Dany","Darian","Dario","Darius",
										"Darren","Dastin","Dave","David","Davide","Davin","Davis","Dean",
										"Dejan","Delvin","Demian","Denis","Deniz","Dennis","Denniz","Denny",
										"Derek","Detlef","Deven","Devid","Devin","Devon","Diego","Dieter",
										"Dimitri","Dion","Dirk","Django","Domenic","Domenik","Dominic","Dominik",
										"Dominique","Don","Doni","Dorian","Dragan","Duncan","Dustin","Dylan",
										"Eckehard","Edgar","Eduard","Eduardo","Edward","Ehme","Eike","Elenko","Elia",
										"Eliah","Elian","Elias","Elija","Elijah","Elmar","Elvis","Emanuel",
										"Emil","Emilian","Emilio","Emmanuel","Enno","Enrico","Enrique",
										"Eric","Erik","Ernst","Erwin","Esteban","Ethan","Ethienne",
										"Etienne","Etienne-Eliano","Eugen ","Evan","Even","Ewald",
										"Fabian","Fabien","Fabio","Fabrice","Fabrizio","Falco","Falk",
										"Falko","Felipe","Felix","Ferdinand","Fidelio","Fiete","Filip",
										"Filipe","Fin","Finley","Finn","Finn Luca","Finnegan","Finnley",
										"Finn-Luca","Flavio","Flemming","Florentin","Florian","Florin",
										"Francesco","Francis","Frank","Franklin","Franz","Fred",
										"Frederic","Frederick","Frederik","Fredrik","Fridolin","Friedemann",
										"Frieder","Friedrich","Fritz","Fyn","Fynn","Fynn Luca",
										"Fynn-Luca","Fynn-Maurice","Gabriel","Gage","Georg",
										"Gerd","Gero","Gerold","Gerome","Gerrit","Gian","Gianluca","Gideon","Gil",
										"Giles","Gino","Gionatan","Giovanni","Giuliano","Giulio","Glen","Glenn","Gordon",
										"Gregor","Gregory","Greta","Guido","Günter","Günther","Gustav","Hagen",
										"Hank","Hannes","Hanno","Hans","Hartmut","Hauke","Heiko","Heinrich","Heinz",
										"Helge","Helmut","Helmuth","Hendrick","Hendrik","Henk","Hennes","Henning",
										"Henri","Henrik","Henry","Henryk","Hermann","Holger","Horst","Hugo","Ian",
										"Ibrahim","Igor","Ilias","Ilja","Immanuel","Ingmar","Ingo","Isaak","Ismael",
										"Ivan","Ivo","Jack","Jacob","Jaden","Jadon-Maiko","Jaime","Jake","Jakob",
										"Jamal","James","Jamie","Jamil","Jamiro","Jan","Jan Luke","Jan Ole","Janeck","Janek",
										"Janic","Janick","Janik","Janis","Jan-Luca","Jan-Lukas","Jan-Malte","Janne",
										"Jannek","Jannes","Jannic","Jannick","Jan-Niclas","Jannik","Jan-Niklas",
										"Jannis","Jann-Malte","Jan-Ole","Janosch","Jan-Paul","Jan-Philipp","Jared","Jarne","Jarno","Jaron","Jarrell",
										"Jascha","Jason","Jason-Pascal","Jasper","Jastin","Jay","Jean","Jean Michael",
										"Jean-Luc","Jean-Luca","Jean-Pascal","Jean-Paul","Jean-Pierre","Jeffrey",
										"Jendrick","Jens","Jeremi","Jeremias","Jeremie","Jeremy",
										"Jermain","Jermaine","Jerome","Jesaja","Jess","Jesse","Jessy","Jil","Jill","Jim",
										"Jimi","Jimmy","Jo","Joachim","Joan","Joao","Jochen","Joe","Joe Julien",
										"Joel","Joey","Johann","Johannes","John","Johnathan","Johnny",
										"Johny","Jon","Jona","Jonah","Jonas","Jonas Benedikt","Jonatan","Jonathan","Jonny",
										"Jonte","Jordan","Jordi","Jörg","Joris","Jörn","Jos","Josch","Joscha",
										"Joschua","Josef","Joseph","Josh","Joshua","Jost","Josua","Juan","Jules",
										"Julian","Julien","Julio","Julius","Jürgen","Juri","Justin","Justus",
										"Kaan","Kadir","Kai","Kalle","Kalvin","Karim","Karl","Karsten",
										"Kasimir","Katharina","Kay","Keanu","Keith","Kelvin","Ken","Kenan",
										"Kenneth","Kenny","Keno","Kevin","Kian","Kijelt-Thore",
										"Kilian","Killian","Kim","Kimi","Kjell","Klaas","Klaus",
										"Knut","Kolja","Konrad","Konstantin","Korbinian","Kris","Kristian",
										"Kurt","Kyle","Lafan","Lara","Lars","Lasse","Laszlo","Laurence","Laurent",
										"Laurenz","Laurids","Laurin","Laurin-Luis","Lauritz","Lauro",
										"Lea","Leander","Leandro","Lee","Legolas","Leif","Len",
										"Lena","Lenn","Lennard","Lennart","Lennert","Lennox",
										"Lenny","Lenox","Leo","Léo","Leon","Léon","Leon Maurice","Leonard","Leonardo",
										"Leonhard","Leonie","Leopold","Leroy","Levent","Levi","Levin","Lewin","Liam",
										"Lias","Lino","Linus","Lio","Lion","Lionel","Lorenz","Lorenzo",
										"Lorin","Loris","Lothar","Louis",
										"Luan","Luc","Luca ","Lucas","Lucca","Luciano","Lucien","Lucius","Ludwig","Luigi","Luis","Luk",
										"Luka","Lukas","Lukas Tim","Luke","Lutz","Lyon","Lysander",
										"Maarten","Maddox","Mads","Maël","Magnus","Maik","Maiko","Maksim","Malakai","Malik","Malte",
										"Malvin","Manfred","Manuel","Marc","Marcel","Marcell","Marcello","Marcellus","Marco","Marcus","Marek",
										"Marian","Marie","Marin","Mario","Maris","Marius","Mark","Marko","Markus",
										"Marlin","Marlon","Marten","Martin","Martino","Marvin","Marwin","Mason","Massimiliano","Massimo",
										"Mathew","Mathias","Mathieu","Mathis","Mats","Matt","Matteo","Mattes","Matthäus","Matthew","Matthias",
										"Matthis","Matti","Mattias","Mattis","Matz","Matze",
										"Maurice","Mauricio","Maurizio","Maverick",
										"Max","Maxi","Maxim","Maxime",
										"Maximilan","Maximilian","Maximillian","Maximo","Maximus","Maxwell",
										"Meiko","Melf","Melvin","Mendel","Merlin","Merten","Mia","Micha",
										"Michael","Michi","Michel","Michele","Michelle","Mick","Miguel",
										"Mika","Mike","Mikey","Mikka","Miklas","Miko",
										"Milan","Miles","Milo","Milos","Mio","Mirco","Mirko","Miron",
										"Mischa","Mohamed","Momme","Morice","Moritz","Moriz","Morris","Morten","Mourice",
										"Nabil","Nando","Nathan","Nathanael","Nathaniel","Neil",
										"Nelio","Nemo","Neo","Nic","Nicholas","Nick",
										"Nicky","Niclas","Nico","Nicola","Nicolai","Nicolaj","Nicolas",
										"Nico-Pascal","Niels","Nik","Niklas","Niko","Nikola",
										"Nikolai","Nikolaj","Nikolas","Nikolaus","Nils","Nino","Noa","Noah","Noam","Noé","Noel","Norbert","Norman",
										"Odin","Ole","Oliver","Olivier","Onur","Orell","Orlando","Oscar","Oskar","Otto",
										"Pablo","Paco","Paolo","Paris","Pascal","Pascale","Pasqual","Patric","Patrice","Patrick","Patrik",
										"Paul","Paul-Ferdinand","Paulo","Peer","Pekka","Pepe","Per","Peter","Pharrell","Phil","Phileas","Philip",
										"Philipp","Philippe","Phillip",
										"Phillipp","Philo","Phoenix","Pierre","Piet","Pirmin","Pius"
										,"Quentin","Quinn","Quirin","Rafael","Raffael","Raimund","Rainer","Ralf","Ramon","Ramón",
										"Randy","Raoul","Raphael","Rasmus","Raul","Raúl","Raven","Ray",
										"Rayk","Reinhard","Remo","Rene","René","Renè","Rene´","Ricardo","Riccardo",
										"Ricco","Richard","Rick","Ricky","Rico","Rigolf",
										"Rob","Robbin","Robert","Roberto","Robin","Rocco","Roger","Roland","Roman","Romeo","Ron",
										"Ronald","Ronny","Roque","Rouven","Roy","Ruben","Rudi","Rüdiger",
										"Rudolf","Rufus","Rune","Rupert","Ruud","Ryan"
										,"Sam","Samir","Samuel","Samy","Sander","Sandro","Sascha",
										"Sasha","Sava","Scott","Sean","Sean Cèdric","Sebastian","Sedrik","Selim","Sergej",
										"Sergio","Serkan","Seth","Severin","Shane","Shawn","Sidney","Silas","Silvan","Silvio","Simeon","Simon",
										"Sinan","Sirius","Skander","Sky","Soeren","Soma","Sönke",
										"Sören","Spike","Stan","Stanley","Stefan","Stefano","Steffen","Stephan","Steve",
										"Steven","Stian","Stuart","Sullivan","Sven","Sydney",
										"Tailor","Takumi","Tamino","Tammo","Tamo","Tarek","Tarik","Taro","Tassilo","Tayler","Taylor",
										"Teo","Thaddäus","Theo","Theodor","Thierry","Thies",
										"Thilo","Thomas","Thorben","Thore","Thorolf","Thorsten","Tibor","Tijark-Thore","Til","Till",
										"Tillmann","Tilo","Tim","Tim-Luca","Timm","Timmy","Timo","Timon","Timothy","Tino","Titus","Tizian",
										"Tiziano","Tjaart","Tjalf","Tjard","Tjark","Tjorben","Tjorven",
										"Tobi","Tobias","Toby","Tom","Tommy","Toni","Tony","Torben","Torge","Torsten","Tristan","Tyler",
										"Tylor","Tyrese","Tyron",
										"Ulrich","Urs","Uwe","Valentin","Valentino","Valerio","Valmont","Veit","Vico","Victor",
										"Viktor","Ville","Vince","Vincent","Vincenz","Vinzent",
										"Vinzenz","Vladimir","Volker","Wadim","Walter","Wayne","Werner","Wilfried","Wilhelm","Willem",
										"Willi","William","Willy","Wolf","Wolfgang ",
										"Xander","Xaver","Xavier",
										"Yan","Yanic","Yanick","Yanik","Yann","Yannek","Yannic","Yannick","Yannik","Yannis","Yonah","Yoram","Yorrick","Youri","Yves",
										"Zacharias","Zeno"};
	
	/**
	 * Female first names with the same role and matching rules as boynames, read by isFemaleNames,
	 * get5Girlnames and getGirlName. The comma after "Zora" before the closing brace is allowed in
	 * Java array initializers and adds no element, so "Zora" stays the last entry.
	 */
	private static String[] girlnames = {"Aaliyah","Abbie","Abigail","Adele","Adelina","Adina","Adriana","Adrienne","Agnes","Aileen","Ailine",
										"Aimee","Aimée","Aisha","Alea","Alea Marie","Alena","Alessa","Alessandra","Alessia","Alex","Alexa","Alexandra",
										"Alexia","Alexis","Alia","Alica","Alice","Alicia","Alida","Alina","Aline","Alisa","Alisha","Alissa","Alix",
										"Aliyah","Aliza","Allegra","Alva","Alyssa","Alyzee","Amalia","Amanda","Amber","Amelia",
										"Amelie","Amélie","Amely","Amina","Amira","Amy",
										"Amy Fay","Ana","Anabel","Anabell","Anais","Anastacia",
										"Anastasia","Anastasija","Andra","Andrea","Anette","Angela","Angelika",
										"Angelina","Angelique","Angelique Shayenne","Anica","Anika","Anike","Anina","Anita",
										"Anja","Anke","Ann","Anna","Anna Lena","Anna Maria","Anna Marie",
										"Anna-Antonie","Annabel","Annabell","Annabelle","Anna-Laura",
										"Annalena","Anna-Lena","Annalisa","Anna-Maria","Anna-Marie","Anna-Sophie",
										"Ann-Christin","Anne","Anneke","Annelie","Anneliese","Annemarie",
										"Anne-Marie","Annemie","Anne-Sophie","Annette","Anni","Annie","Annika","Annina",
										"Annkathrin","Ann-Kathrin","Ann-Katrin","Ann-Marie","Ann-Sophie","Anouk","Anthea","Antje",
										"Antonella","Antonia","Antonie","April","Aretia","Ariane","Arwen","Ashley","Audrey",
										"Aurelia","Aurelie","Aurora","Ava","Ayla","Ayleen","Aylin","Babette",
										"Barbara","Beatrice","Belinda","Benita","Bente","Berenike","Berit","Bettina",
										"Bianca","Bibiane","Birgit","Birte","Brenda","Brianna","Bridget","Brigitte",
										"Britta","Cameron","Camilla","Cara","Carina","Carla","Carlotta","Carmen",
										"Carolin","Carolina","Caroline","Carolyn","Casey","Cassandra","Catalina",
										"Catherine","Cathleen","Cathy","Cayenne","Cecil",
										"Cecile","Cecilia","Celia","Celin","Celina","Celine","Céline","Chanel","Chantal",
										"Charis","Charleen","Charlene","Charline","Charlize","Charlott","Charlotta",
										"Charlotte","Charlyn","Charmayne","Chayenne","Cheyenne","Chiara","Chloe",
										"Chloé","Christa","Christiane","Christin","Christina","Christine",
										"Ciara","Cindy","Claire","Clara","Clarissa","Claudia","Cleo","Cloe",
										"Coleen","Colleen","Collien","Cora","Coralie","Cordula","Corinna","Cornelia",
										"Cosima","Cynthia","Dana","Dania","Daniel","Daniela","Danielle",
										"Dari","Daria","Darleen","Darlene","Davina","Dayana","Debora",
										"Deborah","Deike","Delia","Denise","Desideria","Desiree","Diana","Dilara","Dina",
										"Dominique","Dora","Doreen","Doris","Dorothea","Dorothee","Dörte","Eileen","Elaine",
										"Elana","Elea","Elena","Elenor","Eliana","Elin","Elina","Elisa","Elisabeth","Elise",
										"Elisha","Eliza","Ella","Ellen","Ellena","Eloise","Elsa",
										"Emanuela","Emeli","Emelie","Emely","Emilia","Emilie","Emiliy","Emily","Emma",
										"Emmely","Emmi","Emmily","Emmy","Enja","Enola","Enya",
										"Erika","Erna","Esmeralda","Esther","Eva","Eva-Maria","Eve","Evelyn",
										"Fabia","Fabiana","Fabien","Fabienne","Fanny","Fee","Felice","Felicia",
										"Felicitas","Felizitas","Fenja","Fenna","Filomena","Fine","Finia","Finja",
										"Finnja","Fiona","Fiorella","Flora","Florentin","Florentina","Florentine",
										"Floriane","Francesca","Franka","Franziska","Frederike","Freia",
										"Freya","Frida","Frieda","Friederike",
										"Gabriela","Gemma","Geraldine","Gesa",
										"Gianna","Gina","Gina Marie","Gina-Marie","Giordana","Giulia","Giuliana","Gloria","Grace",
										"Gracia","Greta","Grete","Gulia","Gwendolin","Gwyneth",
										"Hailey","Hanna","Hannah","Hanne","Hayley","Hedwig","Heidi","Heidrun","Heike","Helen","Helena","Helene",
										"Helga","Helgard","Helia","Henriette","Henrike","Hermine","Hilde","Hildegard","Hilka","Hiltrud",
										"Ida","Ilka","Imogen","Ina","India",
										"Indira","Ines","Inga","Inge",
										"Inka","Irina","Iris",
										"Irmgard","Isabel","Isabell","Isabella","Isabelle","Ivy",
										"Jacqueline","Jade","Jael","Jaimee","Jamie","Jamie-Lee","Jamila","Jana","Jane","Janet","Janice","Janina",
										"Janine","Janna","Janne","Jannika",
										"Jaqueline","Jaquline","Jara","Jasmin","Jasmina","Jasmine",
										"Jaynee","Jaz","Jeanette",
										"Jean-Marry","Jeanne","Jelena",
										"Jenna","Jennifer","Jenny",
										"Jessica","Jessie","Jessika","Jessy",
										"Jette","Jil","Jill","Joana","Joanna",
										"Joceline","Jocelyn","Jocelyne",
										"Jodie","Joelina","Joeline","Joelle","Johanna",
										"Jolie","Jolien","Jolin","Jolina","Joline","Jona","Jonna","Jordan","Jördis",
										"Josefa","Josefin","Josefine","Josepha","Josephin","Josephina","Josephine","Josey","Josi","Josie","Josy",
										"Joy","Joyce","Judith","Jula","Jule","Juli","Julia","Juliana",
										"Juliane","Julica","Julie","Julienne","Juliette","Julina","Juline","June",
										"Justina","Justine",
										"Kaja","Kara","Karen","Karina","Karla","Karlotta",
										"Karolin","Karolina","Karoline","Kasandra",
										"Kassandra","Katarina","Katarina-Sophie","Katharina",
										"Katherina","Kathi","Kathleen","Kathrin","Katie","Katinka",
										"Katja","Katrin","Kaya","Kayleigh","Kendra","Kerstin","Kiana","Kiara",
										"Kijara","Kim","Kimberly","Kir","Kirsten","Klara","Konstanze","Kristin","Kristina","Kyra",
										"Ladina","Laetitia","Laetizia","Laila","Lale","Lana","Laney","Lara","Lara Sophie","Lara-Marie",
										"Lara-Sophie","Larisa","Larissa","Laura","Laura Carina","Laura Sophie","Laura-Michelle","Laura-Sophie","Laureen","Lauren",
										"Laurine","Lavinia","Layla","Lea","Lea Sophie",
										"Leah","Lea-Marie","Leana","Leandra","Leann","Lea-Sophie","Lee",
										"Lee-Ann","Leia","Leila","Lelaina","Lena","Lena Sophie","Lena-Marie","Lena-Sophie","Lene",
										"Leni","Leni Marei","Lenja","Lenya","Leona","Leoni","Leonie","Leonie Sophie","Leonie-Sophie","Leonora","Leslie","Leticia",
										"Letitia","Letizia","Levke","Leya","Leyla",
										"Lia","Liane","Lidia","Lili","Lilia","Lilian","Liliana","Liliane","Lilien","Lilith","Lilli",
										"Lillian","Lilliana","Lilliane","Lillith","Lilly","Lilly-Marie","Lily","Lina","Linda",
										"Linea","Linn",
										"Linnea","Lisa","Lisa Marie","Lisa-Marie","Lisanne","Lisa-Sofie","Lissy",
										"Liv","Livia","Liz","Lola","Loredana","Loreen","Lorelai","Lorena","Loretta","Lotta","Lotte","Louisa",
										"Louise","Luana","Luca","Lucia","Lucie","Lucienne","Lucy",
										"Luisa","Luise","Luka","Luna","Luna-Marie","Luzie","Lydia","Lynn",
										"Maat","Mackenzie","Madeleine","Madison","Madita","Madleen","Madlene","Mae","Magdalena","Maia","Maike","Mailin","Maite","Maja",
										"Malena","Malin","Malina","Mandy","Manja","Manon","Manuela","Mara","Marcella",
										"Marei","Mareike","Maren","Maria","Marianne","Marie",
										"Marie-Claire","Marieke","Mariele",
										"Mariella","Marie-Louise","Marie-Luise",
										"Marie-Sophie","Marijana","Marijke","Marina","Marion","Marisa","Marissa","Marit","Marja","Marla","Marleen",
										"Marlen","Marlena","Marlene","Marlies","Marta","Martha","Martina","Marva","Mary","Mascha","Mathilda",
										"Mathilde","Matilda","Maureen","Maurice","Max","Maxi","Maxim","Maxima","Maximiliane","Maxine","Maya",
										"Meike","Melanie","Melina","Melinda","Melissa","Melody","Mercedes","Meret","Merit","Merle","Meta","Mia",
										"Mia-sophie","Michaela","Michele","Michelle","Mieke","Mila",
										"Milane","Milena","Milla","Mimi","Mina","Minou","Mira","Mirella","Miriam",
										"Mirja","Mirjam","Miya","Moana","Moesha","Mona","Monika","Monique","Morgan",
										"Muriel","Myriam","Nadine","Nadja","Naemi","Naima","Naja","Nancy","Naomi","Nastasja","Natalia","Natalie","Natascha","Nathalia","Nathalie",
										"Neele","Nele","Nelle","Nelli",
										"Nelly","Nena","Nessaja","Nica","Nicola","Nicole","Nika","Nike","Nikita","Nikola","Nina","Noa","Noelle","Noemi",
										"Nora","Nova","Novalee","Novalie","Olga","Olivia","Ophelia","Paige","Pamela",
										"Pamina","Paris","Patricia","Patrizia","Paula","Paula-Lucia",
										"Paule","Paulin","Paulina",
										"Pauline","Peggy","Penelope","Petra",
										"Phila","Philine","Philippa","Philomena","Phoebe","Pia","Piper",
										"Priscilla","Rabea ","Rachel","Ragna","Rahel",
										"Ramona","Raphaela","Raquel","Rebecca","Rebekka","Reinhild","Rena","Renata","René","Renee",
										"Renée","Rhea","Ricarda","Riccarda","Rieke","Rika","Rike","Rita","Robin","Romana","Romina","Romy","Ronja",
										"Rosa","Rosalie","Rose","Roxanne","Runa","Ruth",
										"Sabina","Sabine","Sabrina","Sahra","Sahra-Michelle",
										"Salina","Sally","Salome",
										"Samanta","Samantha","Samantha-Josephin",
										"Samara","Samira","Sandra","Sandrina","Sandy",
										"Sanja","Sanne","Saphira","Sara","Sara Lynn","Sarah","Sarah-Maria","Sarah-Michelle",
										"Sarina","Sascha","Saskia ",
										"Savannah","Scarlett ","Selena","Selina","Seline","Selma","Serafina","Seraphina","Seraphine","Serena",
										"Shakira","Shalina","Shana","Shania","Shanice","Shannon","Shantal","Shari",
										"Sharon","Sheila","Sherly","Shirin","Shiva","Shona","Sicilia","Sidney","Sienna",
										"Sigrun","Silja","Silke","Silvana","Silvia","Simona","Simone","Sina",
										"Sina Maria","Sinja","Sissi","Smilla","Sofia","Sofie","Solène",
										"Solveig","Solveigh","Sonja","Sonngard","Sonnhild",
										"Sophi","Sophia","Sophie","Sophie-Luise","Sophie-Marie",
										"Soraya","Stefanie","Steffi","Stella",
										"Stella-Viktoria","Stephanie","Stina","Stine","Sue","Sumaja","Summer","Surya","Susan","Susanna","Susanne","Susi","Svea",
										"Sveja","Svenja","Swantje","Swenja","Sydney","Sylvana","Sylvia",
										"Tabea","Tabita","Tabitha","Talea","Talia",
										"Tamara","Tamia","Tamina","Tamira","Tammy",
										"Tanja","Tara","Tarja","Tatjana","Teresa",
										"Tertia","Tessa","Thabea","Thalia","Thea","Thekla","Theresa","Theresia","Thorgard","Thyra","Tia",
										"Tiffany","Timea","Tina","Tiziana","Tomke",
										"Tracy","Tyra","Ulrike","Vada",
										"Valentina","Valerie","Valeska","Vanessa",
										"Vera","Verena","Veronika","Vicky","Victoria","Viktoria",
										"Viola","Virgenie","Virginia","Virginie","Vivian","Viviane","Vivien","Vivienne",
										"Walburga","Wiebke","Wolke",
										"Xenia","Yara",
										"Yasmin","Yasmina","Yella",
										"Ylva","Yvette","Yvonne","Zara",
										"Zoe","Zoé","Zoey","Zora",};
	
	/**
	 * Drawable resource IDs from which getGirlPictureID picks one at random. There are eight
	 * entries, so each has a one-in-eight chance. The first three IDs are the same ones listed
	 * first in picturesBoys, so those can be returned for either side.
	 */
	private static int[] picturesGirls = {
			R.drawable.baby1,
			R.drawable.baby2,
			R.drawable.baby3,
			R.drawable.baby1_w,
			R.drawable.baby2_w,
			R.drawable.baby3_w,
			R.drawable.baby5_w,
			R.drawable.baby8_w	
	};

	/**
	 * Nine drawable resource IDs for getBoyPictureID, each picked with a one-in-nine chance.
	 * Adding or removing an entry needs no other change, since the pick scales by the array
	 * length.
	 */
	private static int[] picturesBoys = {
		R.drawable.baby1,
		R.drawable.baby2,
		R.drawable.baby3,
		R.drawable.baby1_m,
		R.drawable.baby2_m,
		R.drawable.baby3_m,
		R.drawable.baby4_m,	
		R.drawable.baby6_m,
		R.drawable.baby7_m
	};	
	
	/**
	 * Returns the array object itself rather than a copy. Any element a caller writes into it
	 * changes what every other method of this class sees from then on, including random picks,
	 * pair checks and prefix lookups.
	 */
	public static String[] getBoynames() {
		return boynames;
	}

	/**
	 * Same as getBoynames for the female list: the shared array is handed out directly, so writes
	 * through the returned reference affect all later lookups.
	 */
	public static String[] getGirlnames() {
		return girlnames;
	}
	
	public static int getGirlPictureID() {
		
		// Math.random() gives a double in [0, 1); multiplying by the length and casting truncates
		// toward zero, giving an index from 0 to length minus 1. With eight entries, 0.99 becomes
		// 7.92 and then 7, the last slot, while 0.0 gives 0, so the index never runs past the end.
		int x = (int) (Math.random() * picturesGirls.length);

		return picturesGirls[x];		
	}

	public static int getBoyPictureID() {
		
		// Same scaling as in getGirlPictureID, over nine entries: 0.5 becomes 4.5 and truncates to
		// index 4, and the largest possible index is 8.
		int x = (int) (Math.random() * picturesBoys.length);

		return picturesBoys[x];		
	}
	
	public static String getGirlName() {
		
		// Each index from 0 to girlnames.length minus 1 covers an equal slice of the [0, 1) range
		// of Math.random(), so every entry is equally likely. Calls are independent of each other.
		int x = (int) (Math.random() * girlnames.length);

		return girlnames[x];		
	}

	public static String getBoyName() {
		
		// Uniform index over boynames, using the same truncation as the other random getters.
		// Repeated calls are independent, so the same name can come back twice in a row.
		int x = (int) (Math.random() * boynames.length);

		return boynames[x];		
	}

	/**
	 * Returns true only when both names appear in boynames, ignoring case. The two names need not
	 * differ: isMaleNames("Ben", "ben") is true because one entry satisfies both checks. A null
	 * argument never equals any entry, since String.equalsIgnoreCase returns false for null, so
	 * the result is then false rather than an exception.
	 */
	public static boolean isMaleNames(String name1, String name2) {
		
		boolean matched = false;
		boolean hit1 = false;
		boolean hit2 = false;
		
		// Scans the entire list with no early exit, even after both flags are set. Each entry is
		// tested against both names independently, so the two names can be found at different
		// entries and in either order.
		for (String s : boynames) {
			
			// Flags are only ever switched on, never back off, so a match anywhere in the list is
			// kept for the final check.
			if (s.equalsIgnoreCase(name1)) hit1 = true;
			if (s.equalsIgnoreCase(name2)) hit2 = true;
		}

		// Both flags are needed. For "Alex" and "Sophie", only hit1 is set because "Sophie" is not
		// in this list, so the result stays false.
		if( hit1 && hit2 ) matched = true;
		
		return matched;
	}

	/**
	 * Female counterpart of isMaleNames with the same rules over girlnames. A name found in both
	 * lists, such as "Kim", makes both checks succeed for the same pair. Callers therefore cannot
	 * rely on exactly one of the two methods returning true.
	 */
	public static boolean isFemaleNames(String name1, String name2) {
		
		boolean matched = false;
		boolean hit1 = false;
		boolean hit2 = false;
		
		// Full pass over girlnames with independent checks for each name, exactly as in
		// isMaleNames. The cost grows with the list length, not with where the names sit.
		for (String s : girlnames) {
			
			if (s.equalsIgnoreCase(name1)) hit1 = true;
			if (s.equalsIgnoreCase(name2)) hit2 = true;
		}
		
		// For example, "anna" and "LENA" each equal an entry when case is ignored, so both flags
		// end up true and the method returns true.
		if( hit1 && hit2 ) matched = true;
				
		return matched;
	}
	
	/**
	 * Returns up to five girl names that start with input, ignoring case, in the order they appear
	 * in girlnames. The array always has length five; when fewer than five names match, the
	 * trailing slots stay null, so callers must skip nulls. With input "Zo" the matches are "Zoe",
	 * "Zoé", "Zoey" and "Zora", leaving result[4] null. With no match, all five slots are null.
	 */
	public static String[] get5Girlnames(String input) {
		
		// The fixed size caps the result at five entries, and the early return below relies on
		// that cap.
		String[] result = new String[5];
		
		int count = 0;
		
		for (String s : girlnames) {
			
			// An empty input matches every entry, since every string starts with "", so the first
			// five names of the list come back. A null input throws NullPointerException at
			// input.toLowerCase(). Both sides are lowercased with the default locale, and input is
			// lowercased again on every pass.
			if (s.toLowerCase().startsWith(input.toLowerCase())) {
				
				result[count] = s;
				count++;
				
				// Returning as soon as the fifth match is stored stops count from being used as
				// index 5, which would overflow the five-slot array on the next match.
				if (count == 5) return result;
			} 		
		}		
			
		// Reached only when fewer than five names matched, so at least the last slot is null here.
		return result;
	}

	/**
	 * Boy-name version of get5Girlnames with the same rules: at most five prefix matches in array
	 * order, padded with null to length five. For input "Jan" the results are "Jan", "Jan Luke",
	 * "Jan Ole", "Janeck" and "Janek". The method returns there, so later matches such as "Janic"
	 * or "Jan-Luca" are never reached.
	 */
	public static String[] get5Boynames(String input) {
		
		String[] result = new String[5];

		int count = 0;
		
		for (String s : boynames) {
			
			// Matches a prefix only, not a substring. Input "an" returns "Anakin", "Andre",
			// "André", "Andrea" and "Andreas", and never "Jan".
			if (s.toLowerCase().startsWith(input.toLowerCase())) {
				
				result[count] = s;
				count++;
				
				// Same early exit as in get5Girlnames. Without it, a sixth match would write to
				// result[5] and throw ArrayIndexOutOfBoundsException.
				if (count == 5) return result;
			} 		
		}	
				
		// Short results keep null in their unused slots. For input "Zeno", only result[0] is set
		// and the other four stay null.
		return result;
	}
	
}
